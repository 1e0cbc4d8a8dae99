/*
 * Counts deliveries in the private events preferences, treating a missing notification_clicked as
 * 0.
 */
package com.syvilia.app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class ClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences prefs = context.getSharedPreferences("events", Context.MODE_PRIVATE);
        int clicks = prefs.getInt("notification_clicked", 0);
        // apply() updates the in-memory preferences at once and persists asynchronously, so the
        // next read already sees the new count.
        prefs.edit().putInt("notification_clicked", clicks + 1).apply();
    }
}
