// Stand-in for Dagger's DoubleCheck.lazy (not served): a provider that asks the wrapped one once,
// on first use, and keeps the result.
package inject;

public final class LazyProviders {
    private LazyProviders() {
    }

    public static Provider lazy(Provider provider) {
        if (provider == null) throw new NullPointerException("provider");
        return new Provider() {
            private volatile Object instance;

            @Override
            public Object get() {
                Object result = instance;
                if (result == null) {
                    synchronized (this) {
                        result = instance;
                        if (result == null) instance = result = provider.get();
                    }
                }
                return result;
            }
        };
    }
}
