package mainbase

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.tools.whistle.find.phone.R

/**
 * languagebase.BaseActivity whose fragments share R.id.frame_container: the last one added shows,
 * and hideFragment switches between a fragment and the others.
 */
abstract class BaseToolbarActivity<B : ViewDataBinding> : languagebase.BaseActivity<B>() {
    var baseFragments = ArrayList<Fragment>()

    /** Adds the fragment on top of the earlier ones, which are hidden. */
    fun addFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction().add(R.id.frame_container, fragment)
        baseFragments.forEach { transaction.hide(it) }
        transaction.commit()
        baseFragments.add(fragment)
    }

    /** Hides the fragment and shows the others; if it is hidden already, shows it and hides them. */
    fun hideFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        val showOthers = !fragment.isHidden
        if (showOthers) transaction.hide(fragment) else transaction.show(fragment)
        baseFragments.filter { it !== fragment }.forEach {
            if (showOthers) transaction.show(it) else transaction.hide(it)
        }
        transaction.commit()
    }
}
