/*
 * Stand-in for com.tencent.tauth.IUiListener (Tencent QQ open SDK), which no registry serves.
 * Only the three callbacks the app implements; newer SDKs add onWarning, which the app's listener
 * does not implement.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
