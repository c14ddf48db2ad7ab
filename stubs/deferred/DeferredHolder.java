// Stand-in for Firebase's component Provider (not served): yields the component once it exists.
package deferred;

public interface DeferredHolder {
    Object get();
}
