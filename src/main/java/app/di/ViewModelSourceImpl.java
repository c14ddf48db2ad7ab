/*
 * Looks up view models by class name: the constructor freezes a copy of the given factory map, and
 * create applies the matching factory to the saved-state handle.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.component.ViewModelSource;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

/** The component's view-model bindings: a factory per model class name. */
public final class ViewModelSourceImpl implements ViewModelSource {
    public final Map<String, Function<SavedStateHandle, ? extends ViewModel>> factories;

    public ViewModelSourceImpl(Map<String, Function<SavedStateHandle, ? extends ViewModel>> factories) {
        // Copying keeps the insertion order, and later changes to the caller's map never reach
        // this one.
        this.factories = Collections.unmodifiableMap(new LinkedHashMap<>(factories));
    }

    @Override
    public ViewModel create(String modelClassName, SavedStateHandle handle) {
        Function<SavedStateHandle, ? extends ViewModel> factory = factories.get(modelClassName);
        // An unregistered name yields null, not an exception.
        return factory == null ? null : factory.apply(handle);
    }
}
