package clapping.ui;

import android.content.SharedPreferences;

import androidx.databinding.ViewDataBinding;

import app.flashlight.BaseBindingFragment;

/**
 * BaseBindingFragment with the hooks named setupContent and setClickListeners (called in that order
 * once the view exists), the default SharedPreferences as prefs, and updateNativeAdVisibility on
 * every resume.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> {
    protected abstract void setupContent();

    protected abstract void setClickListeners();

    /** Shows or hides the native ad slot; a native ad may have loaded while the screen was away. */
    protected abstract void updateNativeAdVisibility();

    @Override
    public final void setupUi() {
        setupContent();
    }

    @Override
    public final void setListeners() {
        setClickListeners();
    }

    public SharedPreferences getPrefs() {
        return getPreferences();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateNativeAdVisibility();
    }
}
