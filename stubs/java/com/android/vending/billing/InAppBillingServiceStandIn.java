/*
 * Stand-in for the Play Store's in-app billing service, the other end of IInAppBillingService,
 * which cannot be reached from here. It answers unpaid: billing versions 3 to 6 are supported,
 * nothing is owned, and no purchase can be started (getBuyIntent answers 3, billing unavailable).
 * Only a test's own calls make an item owned: addPurchase; or openStore, after which getBuyIntent
 * answers a buy intent that opens the store's purchase screen (ACTION_PURCHASE in the store's
 * package), and buy(request), what that screen hands back when the person pays. getPurchases then
 * lists the item and consumePurchase removes it by its purchase token. A test hands the stand-in
 * to the app as the binder of the "com.android.vending.billing.InAppBillingService.BIND" service.
 */
package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class InAppBillingServiceStandIn extends IInAppBillingService.Stub {
    private static final int OK = 0;
    private static final int BILLING_UNAVAILABLE = 3;
    private static final int DEVELOPER_ERROR = 5;
    private static final int ITEM_NOT_OWNED = 8;

    /**
     * The action of the store's purchase screen that a buy intent opens.
     */
    public static final String ACTION_PURCHASE = "com.android.vending.billing.PURCHASE";
    public static final String STORE_PACKAGE = "com.android.vending";

    private final List<Purchase> purchases = new ArrayList<>();
    /**
     * Set by openStore: the context the buy intents are made with; null while nothing can be bought.
     */
    private Context store;
    private int nextOrder = 1;

    /**
     * Test hook: from now on getBuyIntent answers a buy intent (made with the context) for the
     * store's purchase screen instead of "billing unavailable".
     */
    public synchronized void openStore(Context context) {
        store = context;
    }

    /**
     * Test hook, what the store's purchase screen does when the person pays: the item the buy
     * intent names becomes owned, and the answer carries its purchase data and signature.
     */
    public synchronized Intent buy(Intent buyIntent) {
        JSONObject data = new JSONObject();
        String sku = buyIntent.getStringExtra("sku");
        try {
            data.put("orderId", String.format("GPA.3301-%04d-%04d-%05d", nextOrder, nextOrder * 7 % 10000, nextOrder * 13));
            data.put("packageName", buyIntent.getStringExtra("packageName"));
            data.put("productId", sku);
            data.put("purchaseTime", System.currentTimeMillis());
            data.put("purchaseState", 0);
            data.put("developerPayload", buyIntent.getStringExtra("developerPayload"));
            data.put("purchaseToken", UUID.randomUUID().toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        nextOrder++;
        String purchaseData = data.toString();
        String signature = sign(purchaseData);
        purchases.add(new Purchase(buyIntent.getStringExtra("type"), sku, purchaseData, signature));
        return new Intent()
                .putExtra("RESPONSE_CODE", OK)
                .putExtra("INAPP_PURCHASE_DATA", purchaseData)
                .putExtra("INAPP_DATA_SIGNATURE", signature);
    }

    /**
     * The store's signature of the purchase data: here the Base64 of its SHA-256 digest.
     */
    private static String sign(String purchaseData) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(purchaseData.getBytes(Charset.forName("UTF-8")));
            return Base64.encodeToString(digest, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Test hook: records an owned item of type "inapp" or "subs". purchaseData is the purchase
     * JSON (orderId, productId, developerPayload, purchaseToken, ...), signature its signature.
     */
    public synchronized void addPurchase(String type, String sku, String purchaseData, String signature) {
        purchases.add(new Purchase(type, sku, purchaseData, signature));
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        if (apiVersion < 3 || apiVersion > 6) {
            return BILLING_UNAVAILABLE;
        }
        return isKnownType(type) ? OK : BILLING_UNAVAILABLE;
    }

    @Override
    public synchronized Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        if (!isKnownType(type)) {
            return response(DEVELOPER_ERROR);
        }
        if (store == null) {
            return response(BILLING_UNAVAILABLE);
        }
        Intent purchaseScreen = new Intent(ACTION_PURCHASE).setPackage(STORE_PACKAGE)
                .putExtra("packageName", packageName)
                .putExtra("sku", sku)
                .putExtra("type", type)
                .putExtra("developerPayload", developerPayload);
        Bundle bundle = response(OK);
        bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(store, nextOrder, purchaseScreen,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        return bundle;
    }

    @Override
    public Bundle getBuyIntentExtraParams(int apiVersion, String packageName, String sku, String type, String developerPayload, Bundle extraParams) {
        return getBuyIntent(apiVersion, packageName, sku, type, developerPayload);
    }

    /**
     * Lists every owned item of the type in one page, so no continuation token is returned.
     */
    @Override
    public synchronized Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        if (!isKnownType(type)) {
            return response(DEVELOPER_ERROR);
        }
        ArrayList<String> items = new ArrayList<>();
        ArrayList<String> data = new ArrayList<>();
        ArrayList<String> signatures = new ArrayList<>();
        for (Purchase purchase : purchases) {
            if (purchase.type.equals(type)) {
                items.add(purchase.sku);
                data.add(purchase.data);
                signatures.add(purchase.signature);
            }
        }
        Bundle bundle = response(OK);
        bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", items);
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return bundle;
    }

    /**
     * Removes the owned item whose purchase JSON carries this "purchaseToken" (or "token").
     */
    @Override
    public synchronized int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        if (purchaseToken == null || purchaseToken.isEmpty()) {
            return DEVELOPER_ERROR;
        }
        for (int i = 0; i < purchases.size(); i++) {
            if (purchaseToken.equals(purchases.get(i).token())) {
                purchases.remove(i);
                return OK;
            }
        }
        return ITEM_NOT_OWNED;
    }

    private static boolean isKnownType(String type) {
        return "inapp".equals(type) || "subs".equals(type);
    }

    private static Bundle response(int code) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", code);
        return bundle;
    }

    private static final class Purchase {
        final String type;
        final String sku;
        final String data;
        final String signature;

        Purchase(String type, String sku, String data, String signature) {
            this.type = type;
            this.sku = sku;
            this.data = data;
            this.signature = signature;
        }

        String token() {
            try {
                JSONObject json = new JSONObject(data);
                return json.optString("purchaseToken", json.optString("token", null));
            } catch (JSONException e) {
                return null;
            }
        }
    }
}
