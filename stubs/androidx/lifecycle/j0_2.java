// Stand-in for AndroidX Lifecycle's newer ViewModel factory API (the served lifecycle 2.3.1 lacks creation extras): the ViewModel type those factories make, a real ViewModel.
package androidx.lifecycle;

public abstract class j0_2 extends ViewModel {
}
