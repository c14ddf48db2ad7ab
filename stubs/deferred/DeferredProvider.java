// Stand-in for Firebase's Deferred (not served): a component that may arrive later, and the action
// to run with it when it does.
package deferred;

public interface DeferredProvider<T> {
    interface Action {
        void execute(DeferredHolder provider);
    }
}
