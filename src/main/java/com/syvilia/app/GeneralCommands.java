package com.syvilia.app;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import org.json.JSONObject;

/**
 * Helpers that the screens share: analytics events, amount formatting and moving between screens.
 */
public class GeneralCommands {
    private static final String TAG = "SyviliaEvents";

    public static void logEvent(Activity activity, String eventName, String value) {
        Log.i(TAG, activity.getClass().getSimpleName() + " " + eventName + ": " + value);
    }

    public static void logEventObject(Activity activity, String eventName, String value, JSONObject params) {
        Log.i(TAG, activity.getClass().getSimpleName() + " " + eventName + ": " + value + " " + params);
    }

    /**
     * Groups the whole part of an amount in threes and keeps its fraction and sign as they are:
     * "1250.5" gives "1,250.5", "-1234567" gives "-1,234,567".
     */
    public static String fixCommas(String value) {
        String sign = value.startsWith("-") ? "-" : "";
        String number = value.substring(sign.length());
        int point = number.indexOf('.');
        String whole = point < 0 ? number : number.substring(0, point);
        String fraction = point < 0 ? "" : number.substring(point);
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < whole.length(); i++) {
            if (i > 0 && (whole.length() - i) % 3 == 0) grouped.append(',');
            grouped.append(whole.charAt(i));
        }
        return sign + grouped + fraction;
    }

    /**
     * Opens the page of the intent; with finishCurrent the calling screen closes behind it.
     */
    public static void goToPage(Activity activity, Intent intent, boolean finishCurrent) {
        activity.startActivity(intent);
        if (finishCurrent) activity.finish();
    }
}
