// Stand-in for Dagger's InstanceFactory (not served): always yields the one instance it was given.
package inject;

public final class InstanceProvider implements Provider {
    private final Object instance;

    public InstanceProvider(Object instance) {
        if (instance == null) throw new NullPointerException("instance cannot be null");
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
