/*
 * Tencent sign-in. onCreate builds the Tencent instance from the app id resource, and login starts
 * the SDK login for get_user_info. onActivityResult passes results for request code 11101 to the
 * same listener. That listener parses replies with parseResponse and saves or clears the raw JSON
 * in AuthPrefs. login and logout use tencent, so onCreate must have created it first.
 */
package app.social.login;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import belmevo.app.fundamental.Tools.LogTags;

import app.di.AppContext;
import app.login.LoginHandler;
import app.login.LoginManager2;
import app.login.ResourceIds;
import app.main.AuthPrefs;
import app.main.util.log.Logger;

public class TencentLogin extends LoginHandler {
	/**
	 * The AuthPrefs given to the constructor; TencentLoginCallback writes the token JSON here or
	 * clears it.
	 */
	AuthPrefs callback;
	Tencent tencent;
	/**
	 * One listener is shared by login and handleResultData, so both paths reach the same callback.
	 */
	private IUiListener listener = new TencentLoginCallback(this);

	public TencentLogin(LoginManager2 manager, AuthPrefs jsonToken) {
		super(manager);
		this.callback = jsonToken;
	}

	@Override
	public int getAuthType() {
		return 0;
	}

	@Override
	public void onCreate(Activity activity) {
		super.onCreate(activity);
		String appId = AppContext.getContext().getString(ResourceIds.tencent_app_id);
		// A failure here is only logged, and tencent stays null.
		try {
			tencent = Tencent.createInstance(appId, activity);
		} catch (Exception e) {
			Logger.error(LogTags.TAG, "获得腾讯token失败 error:%s,message:%s", e, e.getMessage());
		}
	}

	@Override
	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		if (requestCode == 11101) {
			Log.e(LogTags.TAG,"回调" +data);
			Tencent.handleResultData(data, listener);
		}
	}

	@Override
	public void login(Activity activity) {
		int resultCode = tencent.login(activity, "get_user_info", listener, true);
		Log.e(LogTags.TAG,"resultCode:" +resultCode);
	}

	@Override
	public void logout(Activity activity) {
		tencent.logout(activity);
	}


	@Override
	public int getOrder() {
		return 7;
	}


	/**
	 * Returns null when the JSON can't be parsed, and the parse error is swallowed.
	 */
	TencentResponse parseResponse(String json) {
		try {
			return new Gson().fromJson(json, TencentResponse.class);
		} catch (Exception ignored) {

		}
		return null;
	}

	class TencentResponse {
		@SerializedName(value = "ret")
		int code;
		@SerializedName(value = "openid")
		String openId;
		@SerializedName(value = "access_token")
		String accessToken;
		@SerializedName(value = "expires_in")
		String expiresIn;
	}
}
