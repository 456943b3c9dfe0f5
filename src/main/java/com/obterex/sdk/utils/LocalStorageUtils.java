/*
 * Reads and writes string values in one private preferences file obtained through the current
 * activity, so ContextUtils must hold an activity before any call. save and wipe use commit, which
 * writes to disk before returning.
 */
package com.obterex.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small string values kept across launches in the app's SharedPreferences.
 */
public class LocalStorageUtils {

    private static SharedPreferences preferences() {
        return ContextUtils.getCurrentActivity().getSharedPreferences("fp__sdk_local_storage", Context.MODE_PRIVATE);
    }

    public static void save(String key, String value) {
        preferences().edit().putString(key, value).commit();
    }

    public static String retrieve(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    public static void wipe(String key) {
        preferences().edit().remove(key).commit();
    }
}
