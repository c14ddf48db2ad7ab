package app.component;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.j0_2;

/** Builds the keyed view models, each from its saved state. */
public interface ViewModelSource {
    /** The model registered under the class name, or null when none is. */
    j0_2 create(String modelClassName, SavedStateHandle handle);
}
