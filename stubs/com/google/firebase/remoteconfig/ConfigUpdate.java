package com.google.firebase.remoteconfig;

/**
 * Stand-in (see FirebaseRemoteConfig): the news that set values changed.
 */
public class ConfigUpdate {
}
