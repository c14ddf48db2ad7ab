// Stand-in for the ad wrapper library's ad analytics singleton (renamed package adanalytics); the
// app only fetches it.
package adanalytics;

public final class AdAnalytics {
    private static final AdAnalytics INSTANCE = new AdAnalytics();

    private AdAnalytics() {
    }

    public static AdAnalytics getInstance() {
        return INSTANCE;
    }
}
