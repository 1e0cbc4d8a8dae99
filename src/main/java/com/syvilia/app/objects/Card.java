package com.syvilia.app.objects;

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

    public String getCardToken() {
        return cardToken;
    }

    public int getPayRef() {
        return payRef;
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
