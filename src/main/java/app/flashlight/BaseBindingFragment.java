package app.flashlight;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Base of the settings fragment: inflates getLayoutId() through data binding, exposes the binding
 * and the default SharedPreferences (the ones the detection service reads), then calls setupUi and
 * setListeners once the view exists.
 */
public abstract class BaseBindingFragment<B extends ViewDataBinding> extends Fragment {
    private B binding;

    public abstract int getLayoutId();

    public abstract void setupUi();

    public abstract void setListeners();

    public B getBinding() {
        return binding;
    }

    public SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(requireContext());
    }

    /** The name the Java click listeners use for getPreferences(). */
    public SharedPreferences getAppPreferences() {
        return getPreferences();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupUi();
        setListeners();
    }
}
