/*
 * Routes view model creation between two factories: class names in keys go to a ComponentViewModel
 * built over the given ViewModelSource, and any other class goes to the wrapped factory. Only the
 * overload with CreationExtras can finish for a keyed class; the plain overload throws for it.
 */
package app.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.ViewModelProvider;

import app.component.ViewModelSource;
import com.google.common.collect.ImmutableMap;

import java.util.Set;

public final class DelegatingViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Fully qualified class names, compared against Class.getName of each requested model.
     */
    public final Set<String> keys;
    public final ViewModelProvider.Factory factory;
    public final ComponentViewModel viewModelHolder;

    public DelegatingViewModelFactory(@NonNull Set keys, @NonNull ViewModelProvider.Factory factory, @NonNull ViewModelSource component) {
        this.keys = keys;
        this.factory = factory;
        this.viewModelHolder = new ComponentViewModel(component);
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (keys.contains(modelClass.getName())) {
            viewModelHolder.create(modelClass);

            // Keyed models can only be created through the overload with creation arguments
            throw null;
        }

        return factory.create(modelClass);
    }

    @NonNull
    @Override
    public ViewModel create(@NonNull Class cls, @NonNull CreationExtras extras) {
        // Same key test as in create(Class), so a class takes the same route in both overloads.
        if (this.keys.contains(cls.getName())) {
            // The saved-state base turns the extras into a SavedStateHandle and then calls
            // ComponentViewModel.create with it.
            return this.viewModelHolder.create(cls, extras);
        }
        return this.factory.create(cls, extras);
    }

    public interface ComponentEntryPoint {
        ImmutableMap.Builder builder();
    }
}
