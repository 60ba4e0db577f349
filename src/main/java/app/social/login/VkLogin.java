/*
 * VK sign-in. onCreate reports a still-valid cached token without any UI, and login asks for the
 * email scope. onActivityResult passes results to the SDK with a new VkLoginCallback, which routes
 * them into handleResult. Each token becomes a LoginToken carrying the access token, the email and
 * a user-id list from buildUserParams.
 */
package app.social.login;

import android.app.Activity;
import android.content.Intent;

import com.vk.sdk.VKAccessToken;
import com.vk.sdk.VKSdk;
import com.vk.sdk.api.VKError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.AppContext;
import app.login.LoginHandler;
import app.login.LoginManager2;
import app.login.LoginToken;

/**
 * Vk登陆
 */
public class VkLogin extends LoginHandler {

	public VkLogin(LoginManager2 manager) {
		super(manager);
	}

	@Override
	public void onCreate(Activity activity) {
		VKAccessToken token = VKAccessToken.currentToken();
		if (token != null && !token.isExpired()) {
			// Passes false for a cached token, while handleResult passes true after a login round
			// trip.
			LoginToken loginToken = new LoginToken(this, token.accessToken, token.email,
					buildUserParams(token.userId));
			getManager().onLoginSuccess(this, loginToken, false);
		}
	}

	@Override
	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		VKSdk.onActivityResult(requestCode, resultCode, data, new VkLoginCallback(this));
	}

	// regResult: 0 成功, 2 错误
	final void handleResult(int regResult, VKAccessToken loginSuccess, VKError error) {

		VKAccessToken accessToken = loginSuccess;
		// Falls back to the SDK's current token, so an error still reports success while a valid
		// token is cached.
		if (accessToken == null) {
			accessToken = VKAccessToken.currentToken();
		}
		if ((accessToken != null) && !accessToken.isExpired()) {
			LoginToken token = new LoginToken(this,
					accessToken.accessToken, accessToken.email,
					buildUserParams(accessToken.userId));
			getManager().onLoginSuccess(this, token, true);
		} else {
			// A success without a usable token becomes error code 2. Otherwise the message comes
			// from error, so error must be set whenever regResult isn't 0.
			if (regResult == 0) {
				Exception e = new Exception("返回成功但无法获得token");
				getManager().onLoginFailure(this, e, 2);
			} else {
				Exception e = new Exception(error.errorMessage);
				getManager().onLoginFailure(this, e, regResult);
			}
		}
	}

	@Override
	public void onDestroy() {
		VKSdk.wakeUpSession(AppContext.getContext());
	}

	@Override
	public int getAuthType() {
		return 0;
	}

	@Override
	public void login(Activity activity) {
		VKSdk.login(activity, "email");
	}

	@Override
	public void logout(Activity activity) {
		VKSdk.logout();
	}

	/**
	 * Wraps the user id as a one-entry list of Key/Value maps. For example, id 42 gives
	 * [{Key=user_id, Value=42}].
	 */
	public List buildUserParams(String userId) {
		Map param = new HashMap();
		param.put("Key", "user_id");
		param.put("Value", userId);
		List paramList = new ArrayList();
		paramList.add(param);
		return paramList;
	}

	@Override
	public int getOrder() {
		return 9;
	}
}
