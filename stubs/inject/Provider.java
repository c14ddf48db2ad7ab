// Stand-in for Dagger's/javax.inject's Provider (not served): yields an instance of a dependency.
package inject;

public interface Provider {
    Object get();
}
