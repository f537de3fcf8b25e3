/*
 * Each edit runs the whole text through fix, and the watcher writes back only if fix changed it.
 * The write-back fires afterTextChanged again, but on that pass fix returns the text unchanged, so
 * it stops. frontLength caps the integer part and can be set in the constructor or later with
 * setFrontLenght.
 */
package com.calmerel.timchat.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an amount field a valid money value: digits, at most one point, two decimals, no leading
 * zeros and at most frontLength digits before the point.
 */
public class MoneyTextWatcher implements TextWatcher {
    private static final int DECIMALS = 2;
    private final EditText editText;
    /**
     * Left at this value, the integer part has no cap.
     */
    private int frontLength = Integer.MAX_VALUE;

    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public MoneyTextWatcher(EditText editText, int frontLength) {
        this(editText);
        this.frontLength = frontLength;
    }

    public MoneyTextWatcher setFrontLenght(int frontLength) {
        this.frontLength = frontLength;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String fixed = fix(text);
        // This comparison ends the recursion: setText re-enters this method, and the second pass
        // finds nothing to change.
        if (!fixed.equals(text)) {
            editText.setText(fixed);
            // After a rewrite the cursor moves to the end of the text.
            editText.setSelection(fixed.length());
        }
    }

    private String fix(String text) {
        int point = text.indexOf('.');
        String front = point < 0 ? text : text.substring(0, point);
        // Points after the first one are dropped, and back is null when no point was typed; for
        // example, "1.2.3" becomes front "1" and back "23".
        String back = point < 0 ? null : text.substring(point + 1).replace(".", "");
        // ".5" becomes "0.5".
        if (front.isEmpty() && back != null) {
            front = "0";
        }
        // One zero is kept: "007" becomes "7", "0" stays, and "00.5" becomes "0.5".
        while (front.length() > 1 && front.charAt(0) == '0') {
            front = front.substring(1);
        }
        // With frontLength 3, "12345.6" becomes "123.6".
        if (front.length() > frontLength) {
            front = front.substring(0, frontLength);
        }
        if (back == null) {
            return front;
        }
        // "3.14159" becomes "3.14", and "3." stays as it is so decimals can still be typed.
        return front + "." + (back.length() > DECIMALS ? back.substring(0, DECIMALS) : back);
    }
}
