// Stand-in for the ad wrapper library's purchase-state singleton (renamed package adstate); the
// app only fetches it. There is no billing here, so nothing is ever purchased.
package adstate;

public final class AdState {
    private static final AdState INSTANCE = new AdState();

    private AdState() {
    }

    public static AdState getInstance() {
        return INSTANCE;
    }
}
