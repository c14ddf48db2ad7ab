// Stand-in for AndroidX Lifecycle's newer AbstractSavedStateViewModelFactory (the served lifecycle
// 2.3.1 lacks creation extras, and its androidx.lifecycle.AbstractSavedStateViewModelFactory takes
// this name), built without an owner, which makes models only from creation extras
// (create(Class, CreationExtras)): it builds the SavedStateHandle from their default arguments and
// hands the model's key, class and handle to its subclass (create(String, Class, SavedStateHandle)).
package androidx.lifecycle.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractSavedStateViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        throw new UnsupportedOperationException("AbstractSavedStateViewModelFactory constructed with empty constructor supports only calls to create(modelClass: Class<T>, extras: CreationExtras).");
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        Object key = extras.get(CreationExtras.VIEW_MODEL_KEY);
        if (key == null) {
            throw new IllegalStateException("VIEW_MODEL_KEY must always be provided by ViewModelProvider");
        }
        Map<String, Object> state = new HashMap<>();
        Object defaults = extras.get(CreationExtras.DEFAULT_ARGS_KEY);
        if (defaults instanceof Bundle) {
            Bundle bundle = (Bundle) defaults;
            for (String name : bundle.keySet()) state.put(name, bundle.get(name));
        }
        return create((String) key, modelClass, new SavedStateHandle(state));
    }

    protected abstract <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle);
}
