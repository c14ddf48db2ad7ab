package alarmbase;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

/**
 * base.BaseActivity for a screen shown over the lock screen: after the content is set it calls
 * setUpWindowFlags, then turnOnScreenForSeconds, then setUpClickListeners.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends base.BaseActivity<B> {
    protected abstract int getLayoutId();

    protected abstract void setUpWindowFlags();

    protected abstract void turnOnScreenForSeconds();

    protected abstract void setUpClickListeners();

    @Override
    protected final int getLayoutResId() {
        return getLayoutId();
    }

    @Override
    protected final void setupContent() {
        setUpWindowFlags();
        turnOnScreenForSeconds();
    }

    @Override
    protected final void setupListeners() {
        setUpClickListeners();
    }

    /** The extras the screen was started with; empty when it got none. */
    public Bundle extras() {
        Bundle extras = getIntent().getExtras();
        return extras != null ? extras : new Bundle();
    }
}
