/*
 * Handles the navigation payloads that the email input view model posts. Type 20001 opens the
 * email verification screen with the entered email and waits for its result under request code
 * 20001. The view model turns an OK result there into type 20002, which reports OK to the caller
 * and closes this screen. Any other type returns false.
 */
package belmevo.app.ui.user.page.usercenter.trackemailinput.view;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import app.main.startup.NavigationHandler;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.ui.user.page.usercenter.trackemailverify.UserTrackEmailVerifyActivity;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

public class EmailInputNavigator extends NavigationHandler {
    public EmailInputNavigator(AppCompatActivity activity, SingleUIEvent<NavigationPayload> navigationEvent) {
        super(activity, navigationEvent);
    }

    @Override
    protected boolean handleNavigation(AppCompatActivity activity, NavigationPayload payload) {
        switch (payload.type) {
            case 20001:
                Intent intent = new Intent(activity, UserTrackEmailVerifyActivity.class);
                // The payload data is the email string that the response listener read from the
                // view model.
                intent.putExtra("email", (String) payload.data);
                activity.startActivityForResult(intent, 20001);
                return true;
            case 20002:
                activity.setResult(-1);
                activity.finish();
                return true;
            default:
                return false;
        }
    }
}
