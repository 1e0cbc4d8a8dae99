package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config, whose SDK fetches from Google's servers alone. The values
 * that the app sets with setDefaultsAsync stand for the server's: a fetch activates them, and a
 * change to them is reported to the update listeners. Tasks are the real gms Tasks; a fetch
 * answers on the main thread after FETCH_MILLIS, as a network round trip would.
 */
public class FirebaseRemoteConfig {
    public static final long FETCH_MILLIS = 100;
    private static FirebaseRemoteConfig instance;
    private final Map<String, String> set = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private final List<ConfigUpdateListener> listeners = new ArrayList<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        boolean changed = false;
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            String value = String.valueOf(entry.getValue());
            changed |= !value.equals(set.put(entry.getKey(), value));
        }
        if (changed) {
            for (ConfigUpdateListener listener : new ArrayList<>(listeners)) listener.onUpdate(new ConfigUpdate());
        }
        return Tasks.forResult(null);
    }

    /**
     * Fails when no values were set, as a fetch with nothing to answer it would.
     */
    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> fetch = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            synchronized (this) {
                if (set.isEmpty()) {
                    fetch.setException(new FirebaseRemoteConfigException("No config values to fetch"));
                } else {
                    fetch.setResult(activateValues());
                }
            }
        }, FETCH_MILLIS);
        return fetch.getTask();
    }

    public synchronized Task<Boolean> activate() {
        return Tasks.forResult(activateValues());
    }

    /**
     * True when the activated values changed.
     */
    private boolean activateValues() {
        boolean changed = !active.equals(set);
        active.clear();
        active.putAll(set);
        return changed;
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }

    /**
     * 0 for a missing value or one that isn't a number.
     */
    public synchronized long getLong(String key) {
        try {
            return Long.parseLong(getString(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public synchronized ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
        listeners.add(listener);
        return () -> {
            synchronized (this) {
                listeners.remove(listener);
            }
        };
    }
}
