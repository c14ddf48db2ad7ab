package app.viewmodel;

import app.component.ViewModelSource;

/**
 * Holds the component so keyed models are built from it.
 */
public final class ComponentViewModel extends androidx.lifecycle.a_2 {

    public final ViewModelSource component;

    public ComponentViewModel(ViewModelSource component) {
        this.component = component;
    }
}
