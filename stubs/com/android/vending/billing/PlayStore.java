// Stand-in for the store app's billing side (a billing service is not rebuilt): the service behind
// IInAppBillingService and its purchase screen. Products come from store.json beside it. A purchase is
// unpaid (the user cancels) unless markPaid was called for the item; a paid purchase is signed with the
// store's private key (store.json; its public key is the one the game's payment config hands out) and
// stays owned, listed by getPurchases, until it is consumed. Tests install it with Robolectric's
// bindService and play the purchase screen with purchaseScreen(the buy intent).
package com.android.vending.billing;

import android.app.Activity;
import android.app.Instrumentation.ActivityResult;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;

public class PlayStore extends IInAppBillingService.Stub {
    static final int OK = 0, USER_CANCELED = 1, BILLING_UNAVAILABLE = 3, ITEM_UNAVAILABLE = 4, ERROR = 6,
            ITEM_ALREADY_OWNED = 7, ITEM_NOT_OWNED = 8;

    private final Context context;
    private final Map<String, JSONObject> products = new HashMap<String, JSONObject>();
    private final PrivateKey key;
    private final List<String> paid = new ArrayList<String>();
    /** Owned items: sku -> {purchase data, signature, purchase token}. */
    private final Map<String, String[]> owned = new LinkedHashMap<String, String[]>();
    private int orders = 0;

    public PlayStore(Context context) {
        this.context = context;
        try {
            JSONObject store = new JSONObject(new Scanner(PlayStore.class.getResourceAsStream("store.json"), "UTF-8").useDelimiter("\\A").next());
            JSONArray list = store.getJSONArray("products");
            for (int i = 0; i < list.length(); i++) {
                products.put(list.getJSONObject(i).getString("productId"), list.getJSONObject(i));
            }
            key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(store.getString("private_key"))));
        } catch (Exception e) {
            throw new IllegalStateException("store stand-in data unreadable", e);
        }
    }

    /** The user pays for the next purchase of this item. */
    public synchronized void markPaid(String sku) {
        paid.add(sku);
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        // Only "inapp" is accepted. The store's billing service also answers OK for "subs" where
        // subscriptions are supported, but here that gives BILLING_UNAVAILABLE.
        return apiVersion >= 3 && "inapp".equals(type) ? OK : BILLING_UNAVAILABLE;
    }

    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
        ArrayList<String> details = new ArrayList<String>();
        for (String sku : skusBundle.getStringArrayList("ITEM_ID_LIST")) {
            if (products.containsKey(sku)) {
                details.add(products.get(sku).toString());
            }
        }
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", OK);
        answer.putStringArrayList("DETAILS_LIST", details);
        return answer;
    }

    @Override
    public synchronized Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        Bundle answer = new Bundle();
        int response = !products.containsKey(sku) ? ITEM_UNAVAILABLE : owned.containsKey(sku) ? ITEM_ALREADY_OWNED : OK;
        answer.putInt("RESPONSE_CODE", response);
        if (response == OK) {
            Intent screen = new Intent("com.android.vending.billing.PURCHASE").setPackage("com.android.vending")
                    .putExtra("packageName", packageName).putExtra("sku", sku).putExtra("developerPayload", developerPayload);
            answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, screen, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
        return answer;
    }

    /** The purchase screen for a buy intent: what it returns to the app when the user leaves it. */
    public synchronized ActivityResult purchaseScreen(Intent screen) {
        String sku = screen.getStringExtra("sku");
        Intent result = new Intent();
        if (!paid.remove(sku)) {
            return new ActivityResult(Activity.RESULT_CANCELED, result.putExtra("RESPONSE_CODE", USER_CANCELED));
        }
        try {
            JSONObject purchase = new JSONObject();
            purchase.put("orderId", "GPA.1234-" + (++orders));
            purchase.put("packageName", screen.getStringExtra("packageName"));
            purchase.put("productId", sku);
            purchase.put("purchaseTime", System.currentTimeMillis());
            purchase.put("purchaseState", 0);
            purchase.put("developerPayload", screen.getStringExtra("developerPayload"));
            String token = UUID.randomUUID().toString();
            purchase.put("purchaseToken", token);
            Signature signer = Signature.getInstance("SHA1withRSA");
            signer.initSign(key);
            signer.update(purchase.toString().getBytes(StandardCharsets.UTF_8));
            String[] signed = {purchase.toString(), Base64.getEncoder().encodeToString(signer.sign()), token};
            owned.put(sku, signed);
            return new ActivityResult(Activity.RESULT_OK, result.putExtra("RESPONSE_CODE", OK)
                    .putExtra("INAPP_PURCHASE_DATA", signed[0]).putExtra("INAPP_DATA_SIGNATURE", signed[1]));
        } catch (Exception e) {
            return new ActivityResult(Activity.RESULT_OK, result.putExtra("RESPONSE_CODE", ERROR));
        }
    }

    @Override
    public synchronized Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        ArrayList<String> data = new ArrayList<String>();
        ArrayList<String> signatures = new ArrayList<String>();
        for (String[] signed : owned.values()) {
            data.add(signed[0]);
            signatures.add(signed[1]);
        }
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", OK);
        answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return answer;
    }

    @Override
    public synchronized int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        for (Map.Entry<String, String[]> item : owned.entrySet()) {
            if (item.getValue()[2].equals(purchaseToken)) {
                owned.remove(item.getKey());
                return OK;
            }
        }
        return ITEM_NOT_OWNED;
    }
}
