package languagebase

import android.content.Intent
import android.content.SharedPreferences
import androidx.databinding.ViewDataBinding

/**
 * core.BaseActivity with the binding as mBinding, the default SharedPreferences as
 * sharedPreferences, the hooks initView then setListeners, and goActivity to open a screen.
 */
abstract class BaseActivity<B : ViewDataBinding> : core.BaseActivity<B>() {
    protected val mBinding: B
        get() = binding

    protected val sharedPreferences: SharedPreferences
        get() = prefs()

    protected abstract fun setListeners()

    override fun addEvent() = setListeners()

    /** Opens cls; with isFinish this screen closes behind it. */
    fun goActivity(cls: Class<*>, isFinish: Boolean = false) {
        startActivity(Intent(this, cls))
        if (isFinish) {
            finish()
        }
    }
}
