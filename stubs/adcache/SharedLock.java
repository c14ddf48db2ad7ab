// Stand-in for an ad SDK's shared lock object (not served): a plain monitor.
package adcache;

public final class SharedLock {
}
