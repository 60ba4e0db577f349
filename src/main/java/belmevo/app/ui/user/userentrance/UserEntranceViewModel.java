/*
 * Drives the entrance screen: provider buttons start an OAuth login through the shared login
 * manager, which delivers a LoginResult2 to onEventMainThread once this view model is registered.
 * A successful token is kept in pendingResult while startRequest builds a server login request via
 * createRequest. The clickable flag blocks repeated provider taps until a successful result
 * arrives, the provider turns out to be unavailable, or reset runs. The navigation buttons open
 * the log-in or sign-up screens or close the activity.
 */
package belmevo.app.ui.user.userentrance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import app.core.ui.user.container.AppContainer;
import app.track.databinding.AnimRes;
import app.track.databinding.ViewIds;
import app.image.viewmodel.RequestViewModel;
import app.login.LoginManager2;
import app.login.LoginResult2;
import app.login.LoginToken;
import app.login.OauthConfigLoader;
import app.res.keys.DialogRes;
import app.res.keys.ErrorTemplates;
import app.res.keys.NavigationRes;
import app.social.login.FacebookLogin;
import app.social.login.GoogleLogin;
import app.social.login.TencentLogin;
import app.social.login.VkLogin;
import app.core.data.user.UserApi;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.fundamental.Tools.DialogHelper;
import belmevo.app.ui.base.dialog.text.TextDialogFragment;
import belmevo.app.ui.user.userlogin.LogInActivity;
import belmevo.app.ui.user.usersignup.SignUpActivity;
import belmevo.app.uikit.utils.ToastUtils;

/**
 * handles the events for the user entrance user interface
 */

public class UserEntranceViewModel extends RequestViewModel {
    /**
     * Guards onProviderClick against overlapping logins; set false on a tap and back to true by a
     * successful result in onEventMainThread, by reset, or when the provider is unavailable.
     */
    private boolean clickable = true;
    /**
     * Token from the last successful OAuth result, read by createRequest and cleared at the end of
     * onEventMainThread.
     */
    private LoginToken pendingResult;

    public final ObservableField<String> titleText = new ObservableField<>();
    public final ObservableField<String> subtitleText = new ObservableField<>();
    public final ObservableField<String> footerText = new ObservableField<>();
    private LoginManager2 oauthHelper;
    UserEntranceActivity activity;

    public UserEntranceViewModel(UserEntranceActivity activity) {
        oauthHelper = AppContainer.getInstance().loginManager();
        this.activity = activity;
        titleText.set(NavigationRes.userLogin.getString());
        subtitleText.set(NavigationRes.userRegister.getString());
        footerText.set(NavigationRes.userLoginWithSocial.getString());
    }

    public void reset() {
        // Drops any login still pending in the manager and re-enables the provider buttons.
        oauthHelper.cancelPending();
        clickable = true;
  }

    public void dismissProgress() {
        // Called by LoginResponseListener after every server response; it logs the manager out for
        // this activity.
        oauthHelper.logout(activity);

    }

    /**
     * register when activity is created
     */
    public void connect() {
        oauthHelper.init(activity);
    }

    /**
     * unregister when activity destroyed
     */
    public void disconnect() {
        oauthHelper.unregister(this);
        reset();
    }

    /**
     * check login/register status when activity is resumed
     */
    public void checkLoginStatus() {
        // An already logged-in session closes the screen with RESULT_OK, and the registration
        // below still runs afterwards.
        if (AppContainer.getInstance().getSession().isLoggedIn()) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
        // The isRegistered check keeps repeated onResume calls from registering twice; disconnect
        // unregisters.
        if (!oauthHelper.isRegistered(this)) {
            oauthHelper.register(this);
        }
    }

    /**
     * handles the result of an OAuth login
     */
    public void onEventMainThread(LoginResult2 result) {
        // Results that are not successful return here, leaving clickable false and the request
        // untouched until reset runs.
        if (!result.isSuccess()) {
            return;
        }
        clickable = true;
        if (result.getCode() == 0) {
            // createRequest reads this token, and it is set to null at the end of this method, so
            // the login request gets the token only if startRequest calls createRequest before
            // returning; with a null token createRequest returns null.
            pendingResult = result.getToken();
            startRequest(0);
        } else if (result.getCode() == 1) {
            ToastUtils.show(activity, ErrorTemplates.errorTemplate.getValue(String.valueOf(-10010502)));
            request.set(null);
        } else {
            ToastUtils.show(activity, ErrorTemplates.errorTemplate.getValue(String.valueOf(-10010502)));
            request.set(null);
        }
        pendingResult = null;
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        oauthHelper.onActivityResult(activity, requestCode, resultCode, data);
    }

    public void onProviderClick(View v) {
        if (!clickable) {
            return;
        }
        // Set before the provider lookup so a second tap during the same login is ignored.
        clickable = false;
        OauthConfigLoader oauthConfigLoader = AppContainer.getInstance().getOauthConfigLoader();
        Class type;
        String name;
        if (v.getId() == ViewIds.btn_google) {
            type = GoogleLogin.class;
            name = "Google";
        } else if (v.getId() == ViewIds.btn_facebook) {
            type = FacebookLogin.class;
            name = "Facebook";
        } else if (v.getId() == ViewIds.btn_vk) {
            type = VkLogin.class;
            name = "VK";
        } else if (v.getId() == ViewIds.btn_qq) {
            type = TencentLogin.class;
            name = "QQ";
        } else {
            type = GoogleLogin.class;
            name = "Google";
        }
        if (oauthConfigLoader.isLoginTypeAvailable(type)) {
            oauthHelper.login(activity, type);
        } else {
            DialogHelper dialogManager = AppContainer.getInstance().getDialogManager();
            Bundle bundle = new Bundle();
            bundle.putString("title", DialogRes.titleInfo.getString());
            // The {0} placeholder is replaced with the provider name, so a VK tap gives a message
            // starting "VK OAuth quick Login or Registration".
            bundle.putString("message", "{0} OAuth quick Login or Registration is temporarily unavailable. Please try another one, and we will fix the problem and update asap.".replace("{0}", name));
            bundle.putBoolean("FINISH_ACTIVITY", false);
            dialogManager.showDialog(activity, TextDialogFragment.class, bundle, "text");
            // No login starts on this path, so the buttons are re-enabled at once.
            clickable = true;
        }
    }


    @Override
    public ApiJsonRequest createRequest(int requestType) {
        // Without a pending token there is nothing to send, so no request is built.
        if (pendingResult == null) {
            return null;
        }
        UserApi userApi = AppContainer.getInstance().getUserApi();
        LoginResponseListener responseListener = new LoginResponseListener(this);
        LoginErrorListener errorListener = new LoginErrorListener(this);
        return userApi.createLoginRequest(
                pendingResult.order, pendingResult.token, pendingResult.loginType,
                pendingResult.extra, responseListener, errorListener);
    }

    public void onNavigationClick(View v) {

        if (v.getId() == ViewIds.btn_log_in) {
            activity.startActivity(new Intent(activity, LogInActivity.class));

        } else if (v.getId() == ViewIds.btn_sign_up) {
            activity.startActivity(SignUpActivity.createIntent(activity, false));
        } else if (v.getId() == ViewIds.tv_cancel) {
            // Returns before the slide transition so the fade and slide-out animation set in
            // finish is the one applied.
            activity.finish();
            return;
        }
        activity.overridePendingTransition(AnimRes.slide_in_right, AnimRes.slide_out_left);

    }
}
