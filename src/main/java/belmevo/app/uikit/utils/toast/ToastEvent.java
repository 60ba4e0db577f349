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

    public void show(String message) {
        sendEvent(message);
    }

    /**
     * The generic error text, for a request that failed.
     */
    public void postError() {
        postPrimaryMessage();
    }

    /**
     * The success text the other screens show after an action went through.
     */
    public void refresh() {
        sendEvent(AppConstants.OPERATION_SUCCESS.getText());
    }

    /**
     * Forgets the last text without showing anything.
     */
    public void reset() {
        clear();
    }
}
