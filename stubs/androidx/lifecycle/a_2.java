// Stand-in for AndroidX Lifecycle's newer ViewModel factory API (the served lifecycle 2.3.1 lacks creation extras): AbstractSavedStateViewModelFactory built without an owner, which makes models
// only from creation arguments (b): it builds the SavedStateHandle from their default arguments and
// hands the model's key, class and handle to its subclass (c).
package androidx.lifecycle;

import android.os.Bundle;

import app.creation.CreationArguments;

import java.util.HashMap;
import java.util.Map;

public abstract class a_2 implements l0_2.b_2 {
    @Override
    public <T extends j0_2> T a(Class<T> modelClass) {
        throw new UnsupportedOperationException("AbstractSavedStateViewModelFactory constructed with empty constructor supports only calls to create(modelClass: Class<T>, extras: CreationExtras).");
    }

    @Override
    public j0_2 b(Class modelClass, CreationArguments extras) {
        Object key = extras.get(CreationArguments.VIEW_MODEL_KEY);
        if (key == null) {
            throw new IllegalStateException("VIEW_MODEL_KEY must always be provided by ViewModelProvider");
        }
        Map<String, Object> state = new HashMap<>();
        Object defaults = extras.get(CreationArguments.DEFAULT_ARGS_KEY);
        if (defaults instanceof Bundle) {
            Bundle bundle = (Bundle) defaults;
            for (String name : bundle.keySet()) state.put(name, bundle.get(name));
        }
        return c((String) key, modelClass, new SavedStateHandle(state));
    }

    protected abstract <T extends j0_2> T c(String key, Class<T> modelClass, SavedStateHandle handle);
}
