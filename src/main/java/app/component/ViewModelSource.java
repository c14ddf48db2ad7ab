package app.component;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/** Builds the keyed view models, each from its saved state. */
public interface ViewModelSource {
    /** The model registered under the class name, or null when none is. */
    ViewModel create(String modelClassName, SavedStateHandle handle);
}
