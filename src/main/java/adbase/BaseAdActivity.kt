package adbase

import android.os.Bundle
import androidx.databinding.ViewDataBinding

/**
 * languagebase.BaseActivity that, once the screen is set up (initView, setListeners), asks the
 * screen to preload the native ad of the permission screen.
 */
abstract class BaseAdActivity<B : ViewDataBinding> : languagebase.BaseActivity<B>() {
    protected abstract fun loadNativePermissionAd()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadNativePermissionAd()
    }
}
