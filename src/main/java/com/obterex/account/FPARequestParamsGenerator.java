/*
 * Builds and signs the parameter map for an express sign-in request. getExpressLoginParams
 * collects the method name, the game id from FPAController, the Android ID and Wi-Fi MAC when
 * available, and a guid from FPAHelper, then calls addSignature. addSignature orders the values by
 * key, joins them with '#', appends a salt from retrieveSalt and stores the MD5 hex under "s".
 * retrieveSalt turns an embedded Base64 string into hex text, then into bytes, and decrypts them
 * with Triple DES in ECB mode. FPAHelper.init must have run, because the guid lookup reads its
 * preferences.
 */
package com.obterex.account;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

public class FPARequestParamsGenerator {
    private static String LOG_TAG = "FPARequestParamsGenerator";

    public static HashMap<String,String> getExpressLoginParams(){
        Activity activity = FPAController.INSTANCE.getActivity();
        HashMap<String,String> params = new HashMap<String,String>();

        params.put("method", "express_signin");
        params.put("game_id", FPAController.INSTANCE.getGameId());
        // get android id
        String androidId = Settings.Secure.getString(activity.getContentResolver()
                , android.provider.Settings.Secure.ANDROID_ID);
        Log.i(LOG_TAG, "androidId: " + androidId);
        // A null Android ID leaves "android_id" out of the map, and therefore out of the signed
        // string.
        if (androidId!=null) {
            params.put("android_id", androidId);
        }
        // get mac address
        String macAddress = null;
        // If Wi-Fi access is refused, the SecurityException is caught and "mac" is left out.
        try{
            WifiManager wifiMan = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInf = wifiMan.getConnectionInfo();
            macAddress = wifiInf.getMacAddress();
            Log.i(LOG_TAG, "macAddress: " + macAddress);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        if (macAddress!=null) {
            params.put("mac", macAddress);
        }
        String deviceId = null;
        // The device id exists only when the Android ID does. The MAC is appended when both are
        // present, e.g. "abc" + "m" gives "abcm". A MAC alone gives null, so a new guid would then
        // be random.
        if (androidId!=null)
        {
            deviceId = androidId;
            if (macAddress!=null)
                deviceId = deviceId + macAddress;
        }
        String guid = FPAHelper.INSTANCE.retrieveOrCreateGUID(deviceId);
        params.put("guid", guid);

        // Signing comes last so that every field above is covered and "s" itself is not.
        addSignature(params);
        return params;
    }

    /**
     * Rebuilds the salt from the embedded data; a failure at any step is thrown to addSignature,
     * which catches it.
     */
    private static String retrieveSalt()
            throws InvalidKeyException, InvalidKeySpecException
            , NoSuchAlgorithmException, NoSuchPaddingException
            , IllegalBlockSizeException, BadPaddingException
    {
        SecretKey key = SecretKeyFactory
                .getInstance("DESede")
                .generateSecret(new DESedeKeySpec("H_uic;t=VQUj`nv%L<qT~%aa3+Qt%,b7p)f;>:".getBytes()));

        String base64 = "ZDU4NTkyODEwMjZlN2Y4MDNiZjVlZTYyZGMwOWJmNDcwMmU1M2EyMTdhYzNkNDU0NzM5" +
            "YTRiMmIxM2E3ZGRmNWY5OGNkZTZlOTI3MDVhZjU=";
        String signatureString = new String(Base64.decode(base64, 0));

        // Every two hex characters become one byte, so the decoded text must have even length;
        // Integer.decode reads each pair through its "0x" prefix.
        byte[] signature = new byte[signatureString.length() / 2];
        for (int i = 0; i < signatureString.length(); i += 2) {
            int x = Integer.decode("0x" + signatureString.substring(i, i + 2));
            signature[i / 2] = (byte) (x & 0xff);
        }

        Cipher c2 = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        c2.init(Cipher.DECRYPT_MODE, key);
        // PKCS5 padding is stripped here, which needs input whose length is a multiple of the
        // 8-byte block.
        byte[] result = c2.doFinal(signature);

        return new String(result);
    }

    /**
     * Values are joined in natural String key order, case-sensitive. For {method: express_signin,
     * game_id: g1} the string is "g1#express_signin", hashed as md5("g1#express_signin#" + salt).
     * An existing "s" entry would be signed and then overwritten. On any exception the map is left
     * without a new "s".
     */
    public static void addSignature(HashMap<String,String> params){
        SortedSet<String> keys = new TreeSet<String>(params.keySet());
        List<String> orderedValues = new ArrayList<String>();
        for (String key : keys) {
            orderedValues.add( params.get(key) );
        }
        String strToBeSigned = TextUtils.join("#", orderedValues);

        try{

            String salt = retrieveSalt();
            String signature = FPAHelper.md5(strToBeSigned + "#" + salt);
            params.put("s", signature);

        } catch(Exception e) {
            Log.e(LOG_TAG, "Error retrieve signature salt");
        }
    }

}
