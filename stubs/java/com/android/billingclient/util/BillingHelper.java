/*
 * Stand-in for com.android.billingclient.util.BillingHelper (Play Billing Library 1.x), which no
 * registry serves. Only the two response-code readers the app calls.
 */
package com.android.billingclient.util;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public final class BillingHelper {
    private static final int OK = 0;
    private static final int ERROR = 6;

    private BillingHelper() {
    }

    /**
     * The "RESPONSE_CODE" int of the bundle: ERROR (6) for a null bundle or a value that is not
     * an int, and OK (0) when the key is absent, as the billing service omits it on success.
     */
    public static int getResponseCodeFromBundle(Bundle bundle, String tag) {
        if (bundle == null) {
            Log.w(tag, "Unexpected null bundle received!");
            return ERROR;
        }
        Object responseCode = bundle.get("RESPONSE_CODE");
        if (responseCode == null) {
            return OK;
        }
        if (responseCode instanceof Integer) {
            return (Integer) responseCode;
        }
        Log.w(tag, "Unexpected type for bundle response code: " + responseCode.getClass().getName());
        return ERROR;
    }

    /**
     * The response code of a purchase result intent; ERROR (6) when there is no intent.
     */
    public static int getResponseCodeFromIntent(Intent intent, String tag) {
        if (intent == null) {
            Log.w(tag, "Got null intent!");
            return ERROR;
        }
        return getResponseCodeFromBundle(intent.getExtras(), tag);
    }
}
