// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (firebase-config, not served). The
// work lives in configclient.RemoteConfigClient, the type RemoteConfigHelper keeps it under.
package com.google.firebase.remoteconfig;

import configclient.RemoteConfigClient;

public final class FirebaseRemoteConfig extends RemoteConfigClient {
    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }
}
