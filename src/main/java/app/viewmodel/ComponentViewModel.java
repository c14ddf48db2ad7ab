/*
 * Creates view models by class name: the saved-state factory base supplies a SavedStateHandle, and
 * create asks the ViewModelSource for the model registered under the requested class's name.
 */
package app.viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.AbstractSavedStateViewModelFactory;

import app.component.ViewModelSource;

public final class ComponentViewModel extends AbstractSavedStateViewModelFactory {

    public final ViewModelSource component;

    public ComponentViewModel(ViewModelSource component) {
        this.component = component;
    }

    @Override
    protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        ViewModel model = component.create(modelClass.getName(), handle);
        // A null from the source is turned into an error naming the requested class, so callers
        // never receive null.
        if (model == null) {
            throw new IllegalStateException("Expected the class '" + modelClass.getName() + "' to be available in the component's view models but none was found.");
        }
        return modelClass.cast(model);
    }
}
