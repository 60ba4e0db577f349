/*
 * Stand-in for the Play Store's in-app billing service, the other end of IInAppBillingService,
 * which cannot be reached from here. It answers unpaid: billing versions 3 to 6 are supported,
 * nothing is owned, and no purchase can be started (getBuyIntent answers 3, billing unavailable).
 * Only a test's own call to addPurchase makes an item owned; getPurchases then lists it and
 * consumePurchase removes it by its purchase token. A test hands it to the app as the binder of
 * the "com.android.vending.billing.InAppBillingService.BIND" service.
 */
package com.android.vending.billing;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class InAppBillingServiceStandIn extends IInAppBillingService.Stub {
    private static final int OK = 0;
    private static final int BILLING_UNAVAILABLE = 3;
    private static final int DEVELOPER_ERROR = 5;
    private static final int ITEM_NOT_OWNED = 8;

    private final List<Purchase> purchases = new ArrayList<>();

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
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        return response(isKnownType(type) ? BILLING_UNAVAILABLE : DEVELOPER_ERROR);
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
