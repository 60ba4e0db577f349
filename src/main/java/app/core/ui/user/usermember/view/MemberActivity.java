/*
 * Handles the membership page's own navigation type on top of NavigationHandler. It receives the
 * activity and the event stream from the constructor and acts on one payload type.
 */
package app.core.ui.user.usermember.view;

import androidx.appcompat.app.AppCompatActivity;

import app.main.startup.NavigationHandler;
import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

/**
 * Navigation of the membership page. Sign-in (10001) and the plans page (10002) come from the user
 * base handler; 20001 closes the membership page, which a user without membership is sent away
 * from.
 */
public class MemberActivity extends NavigationHandler {

    public MemberActivity(AppCompatActivity activity, SingleUIEvent<NavigationPayload> navigationEvent) {
        super(activity, navigationEvent);
    }

    @Override
    protected boolean handleNavigation(AppCompatActivity activity, NavigationPayload payload) {
        // Finishing the activity is the whole response to 20001, which MemberDetailItem posts from
        // the app-bar back button.
        if (payload.type == 20001) {
            activity.finish();
            return true;
        }
        // Every other type is reported as not handled here.
        return false;
    }
}
