// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime, not served on
// Maven Central): the shrunk name under which four binding constructors take the component.
package androidx.databinding;

/** The binding component as four binding classes name it; {@link DataBindingComponent} is one. */
public interface c_2 {
}
