/*
 * Holds one loan asset parsed from backend JSON and turns it back into JSON so it can be stored in
 * prefs. The constructor reads every field with optString, so a missing key gives "" rather than
 * an exception; make and model are the exception and stay null. toJson writes the same keys the
 * constructor reads, so an object that is saved and read back keeps its values.
 */
package com.syvilia.app.objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A loan asset of the signed-in customer, as the backend describes it. Fees are kept as the
 * strings the backend sends; the screens parse them.
 */
public class AssetObject {
    private final String loanNumber;
    private final String loanStatus;
    private final String assetTypeId;
    private final String assetTypeName;
    private final String currencyCode;
    private final String dailyPayment;
    private final String weeklyPayment;
    private final String monthlyPayment;
    private final String vehicleMakeName;
    private final String vehicleModelName;

    public AssetObject(JSONObject json) {
        loanNumber = json.optString("loanNumber");
        loanStatus = json.optString("loanStatus");
        assetTypeId = json.optString("assetTypeId");
        assetTypeName = json.optString("assetTypeName");
        currencyCode = json.optString("currencyCode");
        // Fees are kept as text: a fee of 1500.50 stays "1500.50", and a missing fee is "" rather
        // than 0.
        dailyPayment = json.optString("dailyPayment");
        weeklyPayment = json.optString("weeklyPayment");
        monthlyPayment = json.optString("monthlyPayment");
        // A missing make or model stays null, which the completion text leaves out.
        vehicleMakeName = json.optString("vehicleMakeName", null);
        vehicleModelName = json.optString("vehicleModelName", null);
    }

    /**
     * org.json drops a key whose value is null, so a null make or model is left out of the JSON
     * and reads back as null again.
     */
    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("loanNumber", loanNumber).put("loanStatus", loanStatus)
                .put("assetTypeId", assetTypeId).put("assetTypeName", assetTypeName)
                .put("currencyCode", currencyCode).put("dailyPayment", dailyPayment)
                .put("weeklyPayment", weeklyPayment).put("monthlyPayment", monthlyPayment)
                .put("vehicleMakeName", vehicleMakeName).put("vehicleModelName", vehicleModelName);
    }

    public String getLoanNumber() {
        return loanNumber;
    }

    public String getLoanStatus() {
        return loanStatus;
    }

    public String getAssetTypeId() {
        return assetTypeId;
    }

    public String getAssetTypeName() {
        return assetTypeName;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getDailyPayment() {
        return dailyPayment;
    }

    public String getWeeklyPayment() {
        return weeklyPayment;
    }

    public String getMonthlyPayment() {
        return monthlyPayment;
    }

    public String getVehicleMakeName() {
        return vehicleMakeName;
    }

    public String getVehicleModelName() {
        return vehicleModelName;
    }
}
