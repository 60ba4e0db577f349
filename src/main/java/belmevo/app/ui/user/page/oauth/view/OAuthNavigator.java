/*
 * Adds two navigation targets to LoginRouter for the authorization screen. OPEN_REGISTER opens the
 * user entrance screen with a slide-up transition, and CHOOSE_CARRIER shows the carrier list
 * dialog. Any other payload type goes to the base class.
 */
package belmevo.app.ui.user.page.oauth.view;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import app.carrier.list.CarrierListDialog;
import app.track.databinding.AnimRes;
import app.login.navigation.LoginRouter;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.ui.user.userentrance.UserEntranceActivity;
import belmevo.app.uikit.utils.navigation.NavigationFragmentLauncher;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

public class OAuthNavigator extends LoginRouter {
    /**
     * Payload types posted on the view model's navigation event; SecondaryClickListener posts the
     * CHOOSE_CARRIER value.
     */
    public static final int OPEN_REGISTER = 20001;
    public static final int CHOOSE_CARRIER = 20002;

    public OAuthNavigator(AppCompatActivity appCompatActivity, SingleUIEvent<NavigationPayload> navigationEvent) {
        super(appCompatActivity, navigationEvent);
    }

    @Override
    protected boolean handleRangeTwo(NavigationFragmentLauncher launcher, NavigationPayload payload) {
        // Returning true marks the payload as handled here.
        switch (payload.type) {
            case OPEN_REGISTER:
                Intent intent = new Intent(launcher.activity, UserEntranceActivity.class);
                launcher.activity.startActivity(intent);
                launcher.activity.overridePendingTransition(AnimRes.slide_in_bottom, AnimRes.true_fade_out);
                return true;
            case CHOOSE_CARRIER:
                // Shown with no arguments.
                launcher.showFragment(CarrierListDialog.class, null);
                return true;
            default:
                return super.handleRangeTwo(launcher, payload);
        }
    }
}
