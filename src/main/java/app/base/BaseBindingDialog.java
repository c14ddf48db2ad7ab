package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the app's dialogs: on creation inflates getLayoutId() through data binding as the
 * content, then calls setupUi and setListeners, in that order.
 */
public abstract class BaseBindingDialog<B extends ViewDataBinding> extends AppCompatDialog {
    private B binding;

    public BaseBindingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public abstract int getLayoutId();

    /** Fills the views; a dialog with nothing to fill keeps this as it is. */
    public void setupUi() {
    }

    /** Sets the click handlers; a dialog without any keeps this as it is. */
    public void setListeners() {
    }

    public B getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated against a parent, so the root keeps its layout width (such as 300dp) in the window.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), new FrameLayout(getContext()), false);
        setContentView(binding.getRoot());
        setupUi();
        setListeners();
    }
}
