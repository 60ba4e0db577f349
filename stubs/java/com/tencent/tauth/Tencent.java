/*
 * Stand-in for com.tencent.tauth.Tencent (Tencent QQ open SDK), which no registry serves. Only the
 * members the app calls. QQ cannot be reached from here, so the sign-in is not rebuilt: login
 * starts the QQ authorization screen for result with request code 11101 when some activity
 * answers its intent, and otherwise reports an error to the listener. handleResultData reads the
 * answer such a screen (or a test) puts in the result intent and passes it to the listener.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    /** Request code of the authorization screen; the app checks for it in onActivityResult. */
    static final int REQUEST_LOGIN = 11101;
    static final String ACTION_LOGIN = "com.tencent.open.agent.AgentActivity.LOGIN";

    static final String KEY_RESPONSE = "key_response";
    static final String KEY_ERROR_CODE = "key_error_code";
    static final String KEY_ERROR_MSG = "key_error_msg";
    static final String KEY_ERROR_DETAIL = "key_error_detail";

    private final String appId;
    /**
     * These fields are only stored here, while the SDK's Tencent also reads its session back
     * through getAccessToken, getOpenId and isSessionValid, which this stub lacks.
     */
    private String accessToken;
    private String expiresIn;
    private String openId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /**
     * Returns 0 when the authorization screen was started, or -1 after reporting to the listener
     * that QQ sign-in is not available.
     */
    public int login(Activity activity, String scope, IUiListener listener, boolean qrcode) {
        Intent intent = new Intent(ACTION_LOGIN);
        intent.putExtra("client_id", appId);
        intent.putExtra("scope", scope);
        intent.putExtra("qrcode", qrcode);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            if (listener != null) {
                listener.onError(new UiError(-1, "QQ sign-in is not available", null));
            }
            return -1;
        }
        activity.startActivityForResult(intent, REQUEST_LOGIN);
        return 0;
    }

    /**
     * Passes the authorization result to the listener: the JSON in "key_response" to onComplete
     * as a JSONObject, an error code other than 0 in "key_error_code" to onError, and a missing
     * intent or answer to onCancel. Returns false only when data is null.
     */
    public static boolean handleResultData(Intent data, IUiListener listener) {
        if (listener == null) {
            return data != null;
        }
        if (data == null) {
            listener.onCancel();
            return false;
        }
        int errorCode = data.getIntExtra(KEY_ERROR_CODE, 0);
        if (errorCode != 0) {
            listener.onError(new UiError(errorCode, data.getStringExtra(KEY_ERROR_MSG), data.getStringExtra(KEY_ERROR_DETAIL)));
            return true;
        }
        String response = data.getStringExtra(KEY_RESPONSE);
        if (response == null) {
            listener.onCancel();
            return true;
        }
        try {
            listener.onComplete(new JSONObject(response));
        } catch (JSONException e) {
            listener.onError(new UiError(-4, "response is not JSON", response));
        }
        return true;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /**
     * Forgets the session set by setAccessToken and setOpenId.
     */
    public void logout(Context context) {
        accessToken = null;
        expiresIn = null;
        openId = null;
    }
}
