package base;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.helpers.LanguageUtils;

import java.util.Locale;

/**
 * Base of the app's screens: applies the stored language (LanguageUtils.loadLanguage) to the
 * screen's configuration, sets getLayoutResId() as the content through data binding, keeps the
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
        Locale locale = new Locale(LanguageUtils.loadLanguage(this));
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(getResources().getConfiguration());
        configuration.setLocale(locale);
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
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
