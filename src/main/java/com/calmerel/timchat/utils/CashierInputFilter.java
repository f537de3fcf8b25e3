/*
 * Rejects any edit whose resulting text isn't digits with an optional point and at most two
 * decimals. A point typed at the very start becomes "0.".
 */
package com.calmerel.timchat.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Money input: digits with one decimal point and at most two decimals; a leading point becomes "0.".
 */
public class CashierInputFilter implements InputFilter {

    private static final int DECIMALS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The full text after the edit: "12.3" plus "4" gives "12.34", which passes; a further "5"
        // gives "12.345", which returns "" and blocks it.
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        // Deleting everything is always allowed.
        if (result.isEmpty()) {
            return null;
        }
        if (!result.matches("\\d*(\\.\\d{0," + DECIMALS + "})?")) {
            return "";
        }
        // Typing "." into an empty field produces ".", which the pattern accepts, so the inserted
        // text becomes "0.".
        if (result.startsWith(".") && dstart == 0) {
            return "0" + source.subSequence(start, end);
        }
        return null;
    }
}
