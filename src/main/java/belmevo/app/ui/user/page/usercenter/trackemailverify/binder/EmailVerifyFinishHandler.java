/*
 * Navigation handler for the verify page that adds one case on top of NavigationHandler: payload
 * type 20001, which VerifyCodeResponseListener posts after a successful verify reply.
 */
package belmevo.app.ui.user.page.usercenter.trackemailverify.binder;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import app.main.startup.NavigationHandler;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

public class EmailVerifyFinishHandler extends NavigationHandler {
    public EmailVerifyFinishHandler(AppCompatActivity activity, SingleUIEvent<NavigationPayload> navigationEvent) {
        super(activity, navigationEvent);
    }

    // closes the page with a success result once the email is verified
    @Override
    protected boolean handleRangeTwo(AppCompatActivity activity, NavigationPayload payload) {
        switch (payload.type) {
            case 20001:
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return true;
        }
        // Any other type returns false, marking the payload as not handled by this method.
        return false;
    }
}
