// Stand-in for AndroidX Lifecycle's CreationExtras (not in the served lifecycle 2.3.1): the
// arguments a model is created with, by key.
package androidx.lifecycle.viewmodel;

import java.util.HashMap;
import java.util.Map;

public class CreationExtras {
    public static final String VIEW_MODEL_KEY = "androidx.lifecycle.ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY";
    public static final String DEFAULT_ARGS_KEY = "androidx.lifecycle.DEFAULT_ARGS_KEY";

    private final Map<String, Object> values = new HashMap<>();

    public Object get(String key) {
        return values.get(key);
    }

    public CreationExtras set(String key, Object value) {
        values.put(key, value);
        return this;
    }
}
