package com.google.firebase.remoteconfig;

/**
 * Stand-in (see FirebaseRemoteConfig): removes the update listener that it was returned for.
 */
public interface ConfigUpdateListenerRegistration {
    void remove();
}
