package com.calmerel.timchat.utils;

public class TCUtils {

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isPhoneNumValid(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }
}
