/*
 * Wraps SharedPreferences over two private stores. The plain boolean getter and setter use "data"
 * through the context from Utils, and the user-prefixed methods use "user". The Context-taking
 * string methods work on any named store and return an empty string for a missing key. Writes to
 * "data" use apply, which returns before the disk write, while putString and putUserSpBoolean use
 * commit, which writes on the calling thread.
 */
package com.calmerel.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SPHelper {
    public final static String DataStoreName = "data";
    public final static String UserStoreName = "user";
    public final static String AGREE = "agree";
    public final static String Key_FirstOpen = "firstOpen";

    public final static String CARD_ID = "cardID_";
    public final static String KEY_TOKEN = "token";
    public final static String KEY_USERID = "userId";
    public final static String KEY_USER_SIG = "userSig";
    public final static String KEY_NEED_UPDATE_USERINFO = "needUpdateUserInfo";
    public final static String KEY_PHONE = "phone";

    public static boolean getBoolean(String key, boolean defValue)
    {
        SharedPreferences sharedPreferences = Utils.getContext().getSharedPreferences(DataStoreName, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value)
    {
        SharedPreferences sharedPreferences = Utils.getContext().getSharedPreferences(DataStoreName, Context.MODE_PRIVATE);
        // apply() updates the in-memory map at once and persists in the background, so a read
        // right after this already sees the new value.
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public static String getString(Context context, String storeName, String key)
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, "");
    }

    public static void putString(Context context, String storeName, String key, String value)
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        // commit() blocks until the write finishes; its boolean result is ignored here.
        editor.commit();
    }

    public static void putUserSPString(String key, String value)
    {
        putString(Utils.getContext(), UserStoreName, key, value);
    }

    public static String getUserSpString(String key)
    {
        return getString(Utils.getContext(), UserStoreName, key);
    }

    public static void putUserSpBoolean(String key, boolean value)
    {
        SharedPreferences sharedPreferences = Utils.getContext().getSharedPreferences(UserStoreName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static boolean getUserSpBoolean(String key)
    {
        SharedPreferences sharedPreferences = Utils.getContext().getSharedPreferences(UserStoreName, Context.MODE_PRIVATE);
        // A user flag that was never stored reads as false.
        return sharedPreferences.getBoolean(key,false);
    }
}
