// Stand-in for the ironSource SDK's interstitial/general events manager (not served): one shared instance.
package com.ironsource.mediationsdk.events;

public class BaseEventManager extends EventManager {
    private static final BaseEventManager INSTANCE = new BaseEventManager();

    public static BaseEventManager getInstance() {
        return INSTANCE;
    }
}
