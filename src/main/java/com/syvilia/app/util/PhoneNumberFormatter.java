package com.syvilia.app.util;

import android.widget.TextView;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

/**
 * Shows a stored phone number (digits with the country code, no plus) in international format,
 * e.g. "254712345678" as "+254 712 345678".
 */
public class PhoneNumberFormatter {
    private static PhoneNumberUtil phoneNumberUtil;

    /**
     * A number that can't be parsed keeps the text the view already has.
     */
    public static void applyFormattingToTextView(TextView view, String phoneNumber) {
        if (phoneNumberUtil == null) phoneNumberUtil = PhoneNumberUtil.createInstance(view.getContext().getApplicationContext());
        try {
            view.setText(phoneNumberUtil.format(phoneNumberUtil.parse("+" + phoneNumber, null), PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL));
        } catch (NumberParseException e) {
            e.printStackTrace();
        }
    }
}
