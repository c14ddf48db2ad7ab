package viewmodel;

import androidx.lifecycle.ViewModel;

/** Base of the app's view models; they hold no members of their own yet. */
public abstract class BaseViewModel extends ViewModel {
}
