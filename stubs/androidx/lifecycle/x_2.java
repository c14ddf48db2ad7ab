// Stand-in for androidx.lifecycle's ProcessLifecycleOwner (lifecycle-process, not on the class
// path) under the obfuscated names GlobalApp calls: k is the owner, h its lifecycle, a(...) adds
// an observer.
package androidx.lifecycle;

public final class x_2 implements LifecycleOwner {
    public static final x_2 k = new x_2();
    public final Registry h = new Registry(this);

    private x_2() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return h;
    }

    public static final class Registry extends LifecycleRegistry {
        Registry(LifecycleOwner owner) {
            super(owner);
        }

        public void a(LifecycleObserver observer) {
            addObserver(observer);
        }
    }
}
