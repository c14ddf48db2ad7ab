// Stand-in for AndroidX Lifecycle's newer ViewModel factory API (the served lifecycle 2.3.1 lacks creation extras): ViewModelProvider and its Factory (b_2), which makes a model from its class (a)
// or from its class and creation arguments (b, by default the same as a). A b_2 is also a served
// ViewModelProvider.Factory, so the real ViewModelProvider can use it.
package androidx.lifecycle;

import app.creation.CreationArguments;

public final class l0_2 {
    private l0_2() {
    }

    public interface b_2 extends ViewModelProvider.Factory {
        <T extends j0_2> T a(Class<T> modelClass);

        default j0_2 b(Class modelClass, CreationArguments extras) {
            return a((Class<? extends j0_2>) modelClass);
        }

        @Override
        default <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) a((Class<? extends j0_2>) modelClass);
        }
    }
}
