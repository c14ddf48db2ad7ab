package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.j0_2;

import app.component.ViewModelSource;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

/** The component's view-model bindings: a factory per model class name. */
public final class ViewModelSourceImpl implements ViewModelSource {
    public final Map<String, Function<SavedStateHandle, ? extends j0_2>> factories;

    public ViewModelSourceImpl(Map<String, Function<SavedStateHandle, ? extends j0_2>> factories) {
        this.factories = Collections.unmodifiableMap(new LinkedHashMap<>(factories));
    }

    @Override
    public j0_2 create(String modelClassName, SavedStateHandle handle) {
        Function<SavedStateHandle, ? extends j0_2> factory = factories.get(modelClassName);
        return factory == null ? null : factory.apply(handle);
    }
}
