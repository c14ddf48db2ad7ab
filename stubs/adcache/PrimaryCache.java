// Stand-in for an ad SDK's cache type (not served); only the type of AppBootstrap's field is used.
package adcache;

public final class PrimaryCache {
}
