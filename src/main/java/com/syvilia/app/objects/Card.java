/*
 * Holds one saved card, built from backend JSON or from prefs and written back with toJson; the
 * list adapter reads its fields and its selected flag. The selected flag is not part of toJson, so
 * every card read back from prefs starts unselected.
 */
package com.syvilia.app.objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A saved payment card. Only the token, never the card number, is kept; selection is screen state.
 */
public class Card {
    private final String cardToken;
    private final int payRef;
    private final String lastDigits;
    private final String expiryDate;
    private final String cardIssuer;
    private boolean selected;

    public Card(String cardToken, int payRef, String lastDigits, String expiryDate, String cardIssuer) {
        this.cardToken = cardToken;
        this.payRef = payRef;
        this.lastDigits = lastDigits;
        this.expiryDate = expiryDate;
        this.cardIssuer = cardIssuer;
    }

    public Card(JSONObject json) throws JSONException {
        // cardToken is required and throws JSONException when missing. The other fields fall back
        // to 0 or "", so a card can still be listed without them.
        this(json.getString("cardToken"), json.optInt("payRef"), json.optString("lastDigits"),
                json.optString("expiryDate"), json.optString("cardIssuer"));
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("cardToken", cardToken).put("payRef", payRef).put("lastDigits", lastDigits)
                .put("expiryDate", expiryDate).put("cardIssuer", cardIssuer);
    }

    public String getCardToken() {
        return cardToken;
    }

    public String getLastDigits() {
        return lastDigits;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getCardIssuer() {
        return cardIssuer;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
