package app.viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.j0_2;

import app.component.ViewModelSource;

/**
 * Holds the component so keyed models are built from it.
 */
public final class ComponentViewModel extends androidx.lifecycle.a_2 {

    public final ViewModelSource component;

    public ComponentViewModel(ViewModelSource component) {
        this.component = component;
    }

    @Override
    protected <T extends j0_2> T c(String key, Class<T> modelClass, SavedStateHandle handle) {
        j0_2 model = component.create(modelClass.getName(), handle);
        if (model == null) {
            throw new IllegalStateException("Expected the class '" + modelClass.getName() + "' to be available in the component's view models but none was found.");
        }
        return modelClass.cast(model);
    }
}
