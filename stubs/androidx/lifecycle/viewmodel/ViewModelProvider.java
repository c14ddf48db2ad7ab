// Stand-in for AndroidX Lifecycle's newer ViewModel factory API (the served lifecycle 2.3.1 lacks
// creation extras, and its androidx.lifecycle.ViewModelProvider takes this name): ViewModelProvider
// and its Factory, which makes a model from its class (create(Class)) or from its class and creation
// extras (create(Class, CreationExtras), by default the same as create(Class)). A Factory is also a
// served ViewModelProvider.Factory, so the real ViewModelProvider can use it.
package androidx.lifecycle.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ViewModelProvider {
    private ViewModelProvider() {
    }

    public interface Factory extends androidx.lifecycle.ViewModelProvider.Factory {
        default ViewModel create(Class modelClass, CreationExtras extras) {
            return create((Class<? extends ViewModel>) modelClass);
        }
    }
}
