package belmevo.app.uikit.utils.toast;

import app.res.keys.AppConstants;
import app.res.keys.ErrorOtherRes;

import belmevo.app.fundamental.Tools.SingleUIEvent;

/**
 * Each post sends one fixed resource string through the single UI event channel.
 */
public class ToastEvent extends SingleUIEvent<String> {
    public void postPrimaryMessage() {
        sendEvent(ErrorOtherRes.networkOtherError.getString());
    }

    public void postSecondaryMessage() {
        sendEvent(AppConstants.defaultToast.getString());
    }
}
