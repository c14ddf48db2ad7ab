// Stand-in for the Facebook SDK (not served; sign-in is not rebuilt): ProfileManager, one instance holding the current
// profile and whether it was to be kept.
package com.facebook;

public final class ProfileManager {
    private static final ProfileManager INSTANCE = new ProfileManager();

    public Profile currentProfile;
    public boolean persisted;

    public static ProfileManager getInstance() {
        return INSTANCE;
    }

    public void setCurrentProfile(Profile profile, boolean writeToCache) {
        currentProfile = profile;
        persisted = writeToCache && profile != null;
    }
}
