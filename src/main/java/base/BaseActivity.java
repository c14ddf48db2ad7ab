package base;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the app's screens: sets getLayoutResId() as the content through data binding, keeps the
 * binding and the default SharedPreferences (the ones the detection service reads), then calls
 * setupContent and setupListeners, in that order.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {
    private B binding;
    private SharedPreferences prefs;

    protected abstract int getLayoutResId();

    protected abstract void setupContent();

    protected abstract void setupListeners();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        binding = DataBindingUtil.setContentView(this, getLayoutResId());
        setupContent();
        setupListeners();
    }

    public B getBinding() {
        return binding;
    }

    public SharedPreferences prefs() {
        return prefs;
    }
}
