package com.google.firebase.remoteconfig;

/**
 * Stand-in (see FirebaseRemoteConfig): a failed fetch or update, with its code.
 */
public class FirebaseRemoteConfigException extends Exception {
    public enum Code { UNKNOWN }

    public FirebaseRemoteConfigException(String message) {
        super(message);
    }

    public Code getCode() {
        return Code.UNKNOWN;
    }
}
