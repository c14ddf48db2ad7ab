// Stand-in for the ironSource SDK's rewarded-video events manager (not served): one shared instance.
package com.ironsource.mediationsdk.events;

public class RewardedEventManager extends EventManager {
    private static final RewardedEventManager INSTANCE = new RewardedEventManager();

    public static RewardedEventManager getInstance() {
        return INSTANCE;
    }
}
