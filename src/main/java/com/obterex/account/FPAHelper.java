/*
 * Keeps an app Context and the display metrics, sizes two dialog windows in pixels, and stores
 * account values (fpid, platform id, guid, email, session key and expiry, first-open time) in one
 * private SharedPreferences file. init must run before any other instance method, because the size
 * methods read metrics and the storage methods read context. The public save, retrieve and wipe
 * methods all go through three private helpers that open the same preferences file and commit
 * synchronously. Static helpers hash a string to lowercase MD5 hex, build a URL-encoded query from
 * a Bundle and copy a JSONObject into a String map.
 */
package com.obterex.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.view.WindowManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * INSTANCE is the only constant, so every caller shares the same context and metrics.
 */
public enum FPAHelper {
    INSTANCE;

    /**
     * Null until init runs; every preferences access dereferences it, so a storage call before
     * init throws NullPointerException.
     */
    public Context context;

    private static final String PREFS_NAME = "account.obterex.com";
    private static final String KEY_FPID = "fpid";
    private static final String KEY_PLATFORM_ID = "platform_id";
    private static final String KEY_GUID = "guid";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_SESSION_KEY = "session_key";
    private static final String KEY_SESSION_EXPIRE_TS = "session_expire_ts";
    private static final String KEY_FIRST_OPEN_TIME = "first_open_time";

    /**
     * Window limits in density-independent units; the size methods multiply them by
     * metrics.density to get pixels.
     */
    private static final float LOGIN_WIN_WIDTH = 300;
    private static final float LOGIN_WIN_HEIGHT = 250;
    private static final float ACCOUNT_INFO_WIN_WIDTH = 500;
    private static final float ACCOUNT_INFO_WIN_HEIGHT = 480;
    /**
     * Filled only in init, so later display changes show up only if init is called again.
     */
    private DisplayMetrics metrics;
    private final static String LOG_TAG = "FPAHelper";

    /**
     * Reads the default display's size and density through WindowManager into metrics.
     */
    public void init(Context context) {
        this.context = context;
        metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        Log.i(LOG_TAG, "Windows size: (" + metrics.widthPixels + ", " + metrics.heightPixels + ")");
    }

    /**
     * Converts 300x250 dp to pixels, rounding to nearest with +0.5 before truncation. With density
     * 2.0 the limit is 600x500, so a 1080x1920 display gets 600x500. A display no wider than the
     * limit gets the whole screen, whatever its height.
     */
    public Pair<Integer, Integer> getLoginWinSize() {
        int winWidth, winHeight;
        final float scale = metrics.density;
        int maxWidth = (int) (LOGIN_WIN_WIDTH * scale + 0.5f);
        int maxHeight = (int) (LOGIN_WIN_HEIGHT * scale + 0.5f);
        // Strictly greater, so a display exactly as wide as the limit takes the full-screen
        // branch.
        if (metrics.widthPixels > maxWidth) {
            winWidth = maxWidth;
            // Height is capped at the display height, so the window never exceeds the screen
            // vertically.
            if (metrics.heightPixels < maxHeight)
                winHeight = metrics.heightPixels;
            else
                winHeight = maxHeight;
        } else {
            // narrow screens use the whole display
            winWidth = metrics.widthPixels;
            winHeight = metrics.heightPixels;
        }

        Log.i(LOG_TAG, "Use (" + winWidth + ", " + winHeight + ") as login window's size");
        return new Pair<Integer, Integer>(winWidth, winHeight);
    }

    /**
     * Same sizing rule as getLoginWinSize, with a 500x480 dp limit; with density 1.5 that limit is
     * 750x720 px.
     */
    public Pair<Integer, Integer> getAccountInfoWinSize() {
        int winWidth, winHeight;
        final float scale = metrics.density;
        Log.i(LOG_TAG, "Density: " + scale);
        Log.i(LOG_TAG, "Density dpi: " + metrics.densityDpi);
        int maxWidth = (int) (ACCOUNT_INFO_WIN_WIDTH * scale + 0.5f);
        int maxHeight = (int) (ACCOUNT_INFO_WIN_HEIGHT * scale + 0.5f);
        if (metrics.widthPixels > maxWidth) {
            winWidth = maxWidth;
            if (metrics.heightPixels < maxHeight)
                winHeight = metrics.heightPixels;
            else
                winHeight = maxHeight;
        } else {
            // narrow screens use the whole display
            winWidth = metrics.widthPixels;
            winHeight = metrics.heightPixels;
        }

        Log.i(LOG_TAG, "Use (" + winWidth + ", " + winHeight + ") as account info window's size");
        return new Pair<Integer, Integer>(winWidth, winHeight);
    }

    /**
     * The expiry is read as a long in milliseconds. If it is missing or stored under another type,
     * the ClassCastException is caught and the value stays 0. Any current time is then later, so
     * an absent session counts as expired. A time exactly equal to the expiry counts as not
     * expired.
     */
    public boolean isSessionExpired() {
        boolean isExpired = false;

        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        long value = 0;
        try {
            value = settings.getLong(FPAHelper.KEY_SESSION_EXPIRE_TS, 0);
        }
        catch (ClassCastException e) {
            e.printStackTrace();
        }

        Log.i(LOG_TAG, "key is " + FPAHelper.KEY_SESSION_EXPIRE_TS + " value is " + value);

        long nowTimeStamp = System.currentTimeMillis();
        Log.i(LOG_TAG, "nowTimeStamp " + nowTimeStamp);
        if ( nowTimeStamp > value ) {
            isExpired = true;
            Log.i(LOG_TAG, "session expired");
        } else {
            Log.i(LOG_TAG, "session not expired");
        }

        return isExpired;
    }

    public void saveFPID(String fpid) {
        saveToLocal(FPAHelper.KEY_FPID, fpid);
    }

    public String retrieveFPID() {
        return retrieveFromLocal(FPAHelper.KEY_FPID);
    }

    public void wipeFPID() {
        wipeFromLocal(FPAHelper.KEY_FPID);
    }

    /**
     * expireIn is in seconds and is converted to milliseconds from now; expireIn 3600 stores now +
     * 3,600,000. The expiry is written with putLong to match isSessionExpired's getLong, so it
     * must not be read through retrieveFromLocal, which uses getString.
     */
    public void saveSession(String sessionKey, long expireIn){
        saveToLocal(FPAHelper.KEY_SESSION_KEY, sessionKey);

        long timeStamp = System.currentTimeMillis();
        timeStamp += expireIn * 1000;

        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong(FPAHelper.KEY_SESSION_EXPIRE_TS, timeStamp);
        editor.commit();
    }

    public String retrieveSessionKey() {
        return retrieveFromLocal(FPAHelper.KEY_SESSION_KEY);
    }

    /**
     * With the expiry removed, isSessionExpired falls back to 0 and reports true.
     */
    public void wipeSession() {
        wipeFromLocal(FPAHelper.KEY_SESSION_KEY);
        wipeFromLocal(FPAHelper.KEY_SESSION_EXPIRE_TS);
    }

    public void saveEmail(String email) {
        saveToLocal(FPAHelper.KEY_EMAIL, email);
    }

    public String retrieveEmail() {
        return retrieveFromLocal(FPAHelper.KEY_EMAIL);
    }

    public void wipeEmail() {
        wipeFromLocal(FPAHelper.KEY_EMAIL);
    }

    public void savePlatformId(String platformId){
        saveToLocal(FPAHelper.KEY_PLATFORM_ID, platformId);
    }

    public String retrievePlatformId(){
        return retrieveFromLocal(FPAHelper.KEY_PLATFORM_ID);
    }

    public void wipePlatformId() {
        wipeFromLocal(FPAHelper.KEY_PLATFORM_ID);
    }

    /**
     * A stored guid always wins, so deviceId matters only on the first call. After that, the
     * 32-character MD5 hex of deviceId, or a random UUID string when deviceId is null, is saved
     * and returned from then on.
     */
    public String retrieveOrCreateGUID(String deviceId) {
        Log.d(LOG_TAG, "deviceId: " + deviceId);
        String guid = retrieveFromLocal(FPAHelper.KEY_GUID);
        if (guid == null) {
            if (deviceId != null) {
                guid = md5(deviceId);
            } else {
                UUID uuid = UUID.randomUUID();
                guid = uuid.toString();
            }
            saveToLocal(FPAHelper.KEY_GUID, guid);
        }
        return guid;
    }

    /**
     * Writes the current time in decimal milliseconds only when no value exists yet, so repeated
     * calls keep the first one.
     */
    public void saveFirstOpenTime() {

        String firstOpenTime = retrieveFromLocal(FPAHelper.KEY_FIRST_OPEN_TIME);

        if (firstOpenTime == null) {
            firstOpenTime = ""+System.currentTimeMillis();
            saveToLocal(FPAHelper.KEY_FIRST_OPEN_TIME, firstOpenTime);
        }
    }

    public String retrieveFirstOpenTime() {
        return retrieveFromLocal(FPAHelper.KEY_FIRST_OPEN_TIME);

    }

    /**
     * Bytes come from the platform default charset, and a null s throws NullPointerException. If
     * MD5 is unavailable, the empty string initialised here is returned.
     */
    public static final String md5(String s) {
        String ret = "";
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest
                    .getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (byte bt : messageDigest) {
                // Masking with 0xFF turns negative bytes into 0..255, so byte -1 gives "ff". The
                // loop below pads to two digits, so byte 10 becomes "0a".
                String h = Integer.toHexString(0xFF & bt);
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            ret = hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Only String values are appended; any other type, or a null, is skipped. Pairs follow the
     * Bundle's key iteration order, and the result has no leading '?'.
     */
    public static String urlEncode(Bundle params) {
        Uri.Builder builder = new Uri.Builder();
        for (String key : params.keySet()) {
            Object parameter = params.get(key);
            if (!(parameter instanceof String)) {
                continue;
            }
            builder.appendQueryParameter(key, (String)parameter);
        }
        return builder.build().getEncodedQuery();
    }

    private void saveToLocal(String key, String value) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        // commit writes synchronously before returning, so an immediate retrieve sees the new
        // value.
        editor.commit();
    }

    /**
     * Returns null when the key is absent or holds a non-String value; the ClassCastException is
     * caught for the second case. The log masks the session key but prints other values as stored.
     */
    private String retrieveFromLocal(String key) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String value = null;
        try {
            value = settings.getString(key, null);
        }
        catch (ClassCastException e) {
            e.printStackTrace();
        }

        Log.i(LOG_TAG, "key is " + key + " value is "
                + (FPAHelper.KEY_SESSION_KEY.equals(key) ? "<hidden>" : value));
        return value;
    }

    private void wipeFromLocal(String key) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.remove(key);
        editor.commit();
    }

    // convert JSONObject to Map
    public static Map getStringMapFromJSONObject(JSONObject jsonObject) throws JSONException {
        // getString gives numbers and booleans in their string form; a JSONException from it
        // propagates to the caller.
        Map<String, String> map = new HashMap();

        Iterator keysItr = jsonObject.keys();
        while(keysItr.hasNext()) {
            String key = (String) keysItr.next();
            String value = jsonObject.getString(key);
            map.put(key, value);
        }
        return map;
    }
}
