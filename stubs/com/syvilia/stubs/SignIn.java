package com.syvilia.stubs;

import android.content.Context;

import com.syvilia.app.objects.AssetObject;
import com.syvilia.app.objects.LoanCompleteIconObject;
import com.syvilia.app.prefs.StoreAndGetFromPrefs;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the sign-in and home screens, which are outside this code: signs a customer of the
 * backend stand-in's data file in by storing their state (token, numbers, assets, pay-other limit,
 * language, lock state) where StoreAndGetFromPrefs reads it.
 */
public class SignIn {
    public static void signIn(Context context, String phoneNumber) throws IOException, JSONException {
        JSONArray customers = new JSONObject(new String(Files.readAllBytes(Paths.get(BackendServer.DATA_FILE)), StandardCharsets.UTF_8)).getJSONArray("customers");
        for (int i = 0; i < customers.length(); i++) {
            JSONObject customer = customers.getJSONObject(i);
            if (!customer.getString("phoneNumber").equals(phoneNumber)) continue;
            StoreAndGetFromPrefs prefs = new StoreAndGetFromPrefs(context);
            prefs.saveTokenToPrefs(customer.getString("token"));
            prefs.saveUserPhoneNumberToPrefs(phoneNumber);
            prefs.saveUserPagaNumberToPrefs(customer.getString("pagaNumber"));
            prefs.saveLanguageToPrefs(customer.getString("language"));
            prefs.savePayOtherConfigToPrefs(customer.getInt("payOtherLimit"));
            prefs.savePhoneLockedToPrefs(customer.getBoolean("phoneLocked"));
            ArrayList<AssetObject> assets = new ArrayList<>();
            JSONArray array = customer.getJSONArray("assets");
            for (int j = 0; j < array.length(); j++) assets.add(new AssetObject(array.getJSONObject(j)));
            prefs.saveAssetObjectObjectsToPrefs(assets);
            if (customer.has("loanCompleteIcon")) {
                prefs.saveCurrentLoanCompleteIconObjectToPrefs(new LoanCompleteIconObject(customer.getJSONObject("loanCompleteIcon")));
            }
            return;
        }
        throw new IllegalArgumentException("No customer with phone number " + phoneNumber + " in " + BackendServer.DATA_FILE);
    }
}
