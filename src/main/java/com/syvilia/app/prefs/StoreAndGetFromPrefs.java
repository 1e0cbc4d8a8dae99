/*
 * Reads and writes the customer's state as typed values under fixed keys in one private prefs
 * file. Lists and objects pass through their toJson methods and JSON constructors on the way in
 * and out. Reads never throw: a missing key gives its default, and a parse error is printed,
 * ending with what was read so far or with null. Writes use apply, so the in-memory values change
 * at once while the disk write happens later.
 */
package com.syvilia.app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.syvilia.app.objects.AssetObject;
import com.syvilia.app.objects.Card;
import com.syvilia.app.objects.LoanCompleteIconObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The signed-in customer's state, kept in one SharedPreferences file. Objects are stored as JSON
 * text; a missing or unreadable value reads back as empty or null.
 */
public class StoreAndGetFromPrefs {
    private static final String PREFS_NAME = "syvilia_prefs";
    private final SharedPreferences prefs;

    public StoreAndGetFromPrefs(Context context) {
        // Instances opened with this same name share the same data, so a value written through one
        // instance is seen by the others.
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String retrieveTokenFromPrefs() {
        return prefs.getString("token", "");
    }

    public void saveTokenToPrefs(String token) {
        prefs.edit().putString("token", token).apply();
    }

    public String retrieveUserPhoneNumberFromPrefs() {
        return prefs.getString("phone_number", "");
    }

    public void saveUserPhoneNumberToPrefs(String phoneNumber) {
        prefs.edit().putString("phone_number", phoneNumber).apply();
    }

    public String retrieveUserPagaNumberFromPrefs() {
        return prefs.getString("paga_number", "");
    }

    public void saveUserPagaNumberToPrefs(String pagaNumber) {
        prefs.edit().putString("paga_number", pagaNumber).apply();
    }

    public String retrieveLanguageFromPrefs() {
        return prefs.getString("language", "en");
    }

    public void saveLanguageToPrefs(String language) {
        prefs.edit().putString("language", language).apply();
    }

    public ArrayList<AssetObject> retrieveAssetObjectObjectsFromPrefs() {
        ArrayList<AssetObject> assets = new ArrayList<>();
        try {
            // A missing key reads as "[]", which gives an empty list. On a parse error, the list
            // keeps the assets read before the bad entry.
            JSONArray array = new JSONArray(prefs.getString("assets", "[]"));
            for (int i = 0; i < array.length(); i++) assets.add(new AssetObject(array.getJSONObject(i)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return assets;
    }

    public void saveAssetObjectObjectsToPrefs(ArrayList<AssetObject> assets) {
        JSONArray array = new JSONArray();
        try {
            for (AssetObject asset : assets) array.put(asset.toJson());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        // Each save replaces the whole stored list rather than merging with it.
        prefs.edit().putString("assets", array.toString()).apply();
    }

    public AssetObject retrieveCurrentAssetObjectFromPrefs() {
        JSONObject json = readObject("current_asset");
        return json == null ? null : new AssetObject(json);
    }

    public void saveCurrentAssetObjectToPrefs(AssetObject asset) {
        try {
            prefs.edit().putString("current_asset", asset.toJson().toString()).apply();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public LoanCompleteIconObject retrieveCurrentLoanCompleteIconObjectFromPrefs() {
        JSONObject json = readObject("loan_complete_icon");
        return json == null ? null : new LoanCompleteIconObject(json);
    }

    public void saveCurrentLoanCompleteIconObjectToPrefs(LoanCompleteIconObject icon) {
        try {
            prefs.edit().putString("loan_complete_icon", icon.toJson().toString()).apply();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public ArrayList<Card> retrieveCardObjectsFromPrefs() {
        ArrayList<Card> cards = new ArrayList<>();
        try {
            // An entry without cardToken throws inside the loop, so reading stops there and only
            // the cards before it are returned.
            JSONArray array = new JSONArray(prefs.getString("cards", "[]"));
            for (int i = 0; i < array.length(); i++) cards.add(new Card(array.getJSONObject(i)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return cards;
    }

    public void saveCardObjectsToPrefs(ArrayList<Card> cards) {
        JSONArray array = new JSONArray();
        try {
            // The selected flag is not stored, so cards read back are all unselected.
            for (Card card : cards) array.put(card.toJson());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        prefs.edit().putString("cards", array.toString()).apply();
    }

    /**
     * 20 until remote config has supplied a minimum.
     */
    public double retrieveMinimumCardPaymentFromPrefs() {
        // SharedPreferences has no double type, so the value is stored as its raw long bits. The
        // default is the bits of 20.0, and saving 25.5 stores its bits, which read back as exactly
        // 25.5.
        return Double.longBitsToDouble(prefs.getLong("minimum_card_payment", Double.doubleToLongBits(20)));
    }

    public void saveMinimumCardPaymentToPrefs(double minimum) {
        prefs.edit().putLong("minimum_card_payment", Double.doubleToLongBits(minimum)).apply();
    }

    public int retrieveOtherNumberCountFromPrefs() {
        return prefs.getInt("other_number_count", 0);
    }

    public void saveOtherNumberCountToPrefs(int count) {
        prefs.edit().putInt("other_number_count", count).apply();
    }

    public void increaseOtherNumberCountToPrefs() {
        // apply updates the in-memory value at once, so increases made back to back each see the
        // one before: 0 becomes 1, then 2.
        saveOtherNumberCountToPrefs(retrieveOtherNumberCountFromPrefs() + 1);
    }

    /**
     * How many payments for another number are allowed in 24 hours; 0 turns the option off.
     */
    public int retrievePayOtherConfigFromPrefs() {
        return prefs.getInt("pay_other_config", 0);
    }

    public void savePayOtherConfigToPrefs(int limit) {
        prefs.edit().putInt("pay_other_config", limit).apply();
    }

    public long retrievePaymentTimeStampFromPrefs() {
        return prefs.getLong("payment_timestamp", 0);
    }

    public void savePaymentTimestampToPrefsToPrefs(long timestamp) {
        prefs.edit().putLong("payment_timestamp", timestamp).apply();
    }

    public boolean isPhoneLocked() {
        return prefs.getBoolean("phone_locked", false);
    }

    public void savePhoneLockedToPrefs(boolean locked) {
        prefs.edit().putBoolean("phone_locked", locked).apply();
    }

    public void saveTempActiveTillToPrefs(long activeTill) {
        prefs.edit().putLong("temp_active_till", activeTill).apply();
    }

    private JSONObject readObject(String key) {
        // Returns null both when the key is missing and when its text is not valid JSON, so
        // callers cannot tell the two cases apart.
        String value = prefs.getString(key, null);
        if (value == null) return null;
        try {
            return new JSONObject(value);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
