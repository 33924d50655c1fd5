package com.valtelor.strike.activity;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the players' names, so a name saved on one screen is read on the next.
 */
public class LoginPreferenceManager {
    public static final String PREFS_NAME = "LoginPreferences";

    public static void SaveStringData(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).commit();
    }

    public static String GetStringData(Context context, String key) {
        return getPreferences(context).getString(key, "");
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
