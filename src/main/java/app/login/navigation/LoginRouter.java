package app.login.navigation;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.uikit.utils.navigation.NavigationFragmentLauncher;
import belmevo.app.uikit.utils.navigation.NavigationHandler;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

public class LoginRouter extends NavigationHandler {


    public LoginRouter(AppCompatActivity activity, SingleUIEvent<NavigationPayload> uiEvent) {
        // A null uiEvent is replaced with a new SingleUIEvent, so the base class never receives
        // null.
        super(activity, uiEvent == null ? new SingleUIEvent<>() : uiEvent);
    }

    @Deprecated
    public void navigateTo(int type, Object data) {
        dispatch(null, new NavigationPayload(type, data));
    }

    @Override
    protected boolean handleRangeOne(NavigationFragmentLauncher launcher, NavigationPayload payload) {
        switch (payload.type) {
            // Type 10001, after a sign-in, goes up to the entrance the login URL names, closing the
            // sign-in screens above it, and reports it as handled. Other types go to the base handler.
            case 10001: {
                String url = "parcelapp://user.shipment-portal.example/login";
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                NavUtils.navigateUpTo(launcher.activity, intent);
                return true;
            }
        }
        return super.handleRangeOne(launcher, payload);
    }

}
