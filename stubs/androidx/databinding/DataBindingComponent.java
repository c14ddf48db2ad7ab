// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime, not served on
// Maven Central). The data-binding compiler generates this interface per app; this app declares no
// binding adapters, so it has no members.
package androidx.databinding;

/** Carries an app's binding adapters into its bindings; passed on unchanged to included bindings. */
public interface DataBindingComponent {
}
