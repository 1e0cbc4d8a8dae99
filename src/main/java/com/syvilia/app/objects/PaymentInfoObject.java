package com.syvilia.app.objects;

/**
 * The customer's payment details from the backend: the pay number shown for store payments.
 */
public class PaymentInfoObject {
    private final String pagaNumber;

    public PaymentInfoObject(String pagaNumber) {
        this.pagaNumber = pagaNumber;
    }

    public String getPagaNumber() {
        return pagaNumber;
    }
}
