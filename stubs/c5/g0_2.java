// Stand-in for the Facebook SDK (not served; sign-in is not rebuilt): ProfileManager, one instance (through its companion d) holding the current
// profile and whether it was to be kept.
package c5;

public final class g0_2 {
    public static final Companion d = new Companion();
    private static final g0_2 INSTANCE = new g0_2();

    public e0_2 currentProfile;
    public boolean persisted;

    public void a(e0_2 profile, boolean writeToCache) {
        currentProfile = profile;
        persisted = writeToCache && profile != null;
    }

    public static final class Companion {
        public g0_2 a() {
            return INSTANCE;
        }
    }
}
