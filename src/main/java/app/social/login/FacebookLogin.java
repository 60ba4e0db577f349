/*
 * Drives Facebook sign-in for the login manager. onCreate reports a still-valid cached token and
 * registers a FacebookLoginCallback, and login asks for the email read permission.
 * onActivityResult must forward results to the CallbackManager so they reach handleResult, which
 * makes one onLoginSuccess or onLoginFailure call. onCreate must run before onActivityResult,
 * because it creates the CallbackManager.
 */
package app.social.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Collections;

import app.login.LoginHandler;
import app.login.LoginManager2;
import app.login.LoginToken;

/**
 * 重写facebook登陆。
 */
public class FacebookLogin extends LoginHandler {
	private CallbackManager callbackManager;

	public FacebookLogin(LoginManager2 manager) {
		super(manager);
	}

	@Override
	public void onCreate(Activity activity) {
		// 先检查存在的账号，有的话先验证
		restoreSession();

		callbackManager = CallbackManager.Factory.create();
		//需要回传callbackManager来处理回调
		LoginManager.getInstance().registerCallback(callbackManager, new FacebookLoginCallback(this));
	}

	/**
	 * 恢复facebook登陆状态
	 */
	private void restoreSession() {
		//有过登陆的话会存token
		AccessToken accessToken = AccessToken.getCurrentAccessToken();
		if ((accessToken != null) && !accessToken.isExpired()) {
			// Passes false for a cached token, while handleResult passes true after a login round
			// trip.
			LoginToken token = new LoginToken(this, accessToken.getToken(), null);
			getManager().onLoginSuccess(this, token, false);
		}
	}

	@Override
	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		//回调callbackManager来处理结果
		callbackManager.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onDestroy() {

	}

	@Override
	public int getAuthType() {
		return 0;
	}

	@Override
	public void logout(Activity activity) {
		LoginManager.getInstance().logOut();
	}

	@Override
	public void login(Activity activity) {
		LoginManager.getInstance().logInWithReadPermissions(activity,
				Collections.singletonList("email"));
	}

	// regResult: 0 成功, 1 取消, 2 错误
	final void handleResult(int regResult, LoginResult loginSuccess, FacebookException error) {
		//获取token
		AccessToken accessToken = null;
		// Prefers the token from the result and falls back to the SDK's current token, so a cancel
		// or error still reports success while a valid token is cached.
		if (loginSuccess != null) {
			accessToken = loginSuccess.getAccessToken();
		}
		if (accessToken == null) {
			accessToken = AccessToken.getCurrentAccessToken();
		}
		if ((accessToken != null) && !accessToken.isExpired()) {
			LoginToken token = new LoginToken(this, accessToken.getToken(), null);
			getManager().onLoginSuccess(this, token, true);
		} else {
			// A success without a usable token becomes error code 2; cancel (1) and error (2) keep
			// their own code, with a null exception on cancel.
			if (regResult == 0) {
				Exception e = new Exception("返回成功但无法获得token");
				getManager().onLoginFailure(this, e, 2);
			} else {
				getManager().onLoginFailure(this, error, regResult);
			}
		}
	}

	@Override
	public int getOrder() {
		return 0;
	}

}
