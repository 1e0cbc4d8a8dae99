package com.google.firebase.remoteconfig;

/**
 * Stand-in (see FirebaseRemoteConfig): told of changed values, or of an error.
 */
public interface ConfigUpdateListener {
    void onUpdate(ConfigUpdate configUpdate);

    void onError(FirebaseRemoteConfigException error);
}
