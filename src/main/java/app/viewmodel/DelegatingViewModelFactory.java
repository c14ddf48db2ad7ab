package app.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.j0_2;
import androidx.lifecycle.l0_2;

import app.component.ViewModelSource;
import app.creation.CreationArguments;
import com.google.common.collect.h_2;

import java.util.Set;

/**
 * Routes each model class by name: names in keys go to the component holder, the rest to the
 * wrapped factory.
 */
public final class DelegatingViewModelFactory implements l0_2.b_2 {

    public final Set<String> keys;
    public final l0_2.b_2 factory;
    public final ComponentViewModel viewModelHolder;

    public DelegatingViewModelFactory(@NonNull Set keys, @NonNull l0_2.b_2 factory, @NonNull ViewModelSource component) {
        this.keys = keys;
        this.factory = factory;
        this.viewModelHolder = new ComponentViewModel(component);
    }

    @NonNull
    @Override
    public <T extends j0_2> T a(@NonNull Class<T> modelClass) {
        if (keys.contains(modelClass.getName())) {
            viewModelHolder.a(modelClass);

            // Keyed models can only be created through the overload with creation arguments
            throw null;
        }

        return factory.a(modelClass);
    }

    @NonNull
    @Override
    public j0_2 b(@NonNull Class cls, @NonNull CreationArguments extras) {
        // Same key test as in a, so a class takes the same route in both overloads.
        if (this.keys.contains(cls.getName())) {
            return this.viewModelHolder.b(cls, extras);
        }
        return this.factory.b(cls, extras);
    }

    public interface ComponentEntryPoint {
        h_2 builder();
    }
}
