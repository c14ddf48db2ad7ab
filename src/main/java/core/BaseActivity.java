/*
 * Adapts base.BaseActivity's hooks to getLayoutId, initView and addEvent, in that order. Each
 * final override forwards to one abstract hook, so subclasses implement these three instead of the
 * base ones. getSharedPrefs makes prefs() public.
 */
package core;

import android.content.SharedPreferences;

import androidx.databinding.ViewDataBinding;

/** base.BaseActivity with the hooks named getLayoutId, initView and addEvent (called in that order). */
public abstract class BaseActivity<B extends ViewDataBinding> extends base.BaseActivity<B> {
    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void addEvent();

    @Override
    protected final int getLayoutResId() {
        return getLayoutId();
    }

    @Override
    protected final void setupContent() {
        initView();
    }

    @Override
    protected final void setupListeners() {
        addEvent();
    }

    public SharedPreferences getSharedPrefs() {
        return prefs();
    }
}
