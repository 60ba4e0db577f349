/*
 * Google sign-in in stages: login checks Play services, then opens the account picker with request
 * code 9001. The picked account comes back through onActivityResult, which starts LoginTask to
 * fetch an OAuth token for the profile scope off the main thread. Play services problems go
 * through GoogleErrorTask and recoverable auth errors through GoogleRecoverTask, both on the UI
 * thread. Their results return as 9002, and 9003 is handled the same way. RESULT_OK for either
 * code restarts login from the beginning. Failures are reported with code 2.
 */
package app.social.login;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.GooglePlayServicesAvailabilityException;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.common.AccountPicker;
import com.google.android.gms.common.ConnectionResult;

import java.io.IOException;
import java.util.Locale;

import app.di.AppContext;
import app.login.LoginHandler;
import app.login.LoginManager2;
import app.login.LoginToken;
import belmevo.app.fundamental.Tools.Dispatcher;

/**
 * google登录
 */
public class GoogleLogin extends LoginHandler {

	/**
	 * OAuth2 scope in the "oauth2:" prefixed form that GoogleAuthUtil.getToken accepts.
	 */
	private String scope = "oauth2:https://www.googleapis.com/auth/userinfo.profile";
	private Account account;

	public GoogleLogin(LoginManager2 manager) {
		super(manager);
	}

	@Override
	public void onCreate(Activity activity) {
		super.onCreate(activity);
	}

	@Override
	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		if (requestCode == 9001) {
			if (resultCode == Activity.RESULT_OK) {
				String name = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
				String type = data.getStringExtra(AccountManager.KEY_ACCOUNT_TYPE);
				// Both name and type are needed to build the Account. If either is null or empty,
				// the attempt fails with code 2, and the message shows both values.
				if (TextUtils.isEmpty(name) ||
						TextUtils.isEmpty(type)) {
					String errorMsg = String.format(Locale.ENGLISH,
							"无法获得账号名称及类别 名称：%s 类别：%s", name, type);
					getManager().onLoginFailure(this,
							new Exception(errorMsg),
							2);
					return;
				}
				account = new Account(name, type);
				// The token request can block on the network, so it runs in an AsyncTask rather
				// than on the main thread that delivers this result.
				new LoginTask(activity, account, scope).execute();
			} else {
				getManager().onLoginFailure(this,
						new Exception("获得账号失败 code:" + resultCode),
						2);
			}
		} else if (requestCode == 9003 || requestCode == 9002) {
			// A successful recovery or Play services fix restarts from the picker rather than
			// retrying the token request. Any other result fails with both codes in the message.
			if (resultCode == Activity.RESULT_OK) {
				login(activity);
			} else {
				String errorMsg = String.format(Locale.ENGLISH,
						"第三方认证失败 requestCode：%d resultCode：%d",
						requestCode, resultCode);
				getManager().onLoginFailure(this,
						new Exception(errorMsg),
						2);
			}
		}
	}

	@Override
	public int getAuthType() {
		return 0;
	}

	@Override
	public void login(Activity activity) {
		// A non-success status shows the services error dialog instead of the picker.
		int errorCode = AppContext.getGooglePlayServicesStatus();
		if (errorCode != ConnectionResult.SUCCESS) {
			showPlayServicesError(activity, errorCode);
			return;
		}
		// Limits the picker to Google accounts; the nulls keep the picker's defaults.
		String[] types = new String[]{"com.google"};
		Intent intent = AccountPicker.newChooseAccountIntent(null, null, types,
				false, null, null, null, null);
		activity.startActivityForResult(intent, 9001);
	}

	@Override
	public void logout(Activity activity) {

	}

	/**
	 * Fetches the token and reports through the outer GoogleLogin's manager. Its activity field is
	 * also read by GoogleRecoverTask to launch the recovery screen.
	 */
	public class LoginTask extends AsyncTask<Void, Void, Void> {

		Activity activity;
		String scope;
		Account account;

		LoginTask(Activity activity, Account account, String scope) {
			this.activity = activity;
			this.scope = scope;
			this.account = account;
		}

		@Override
		protected Void doInBackground(Void... voids) {
			try {
				String token = GoogleAuthUtil.getToken(activity, account, scope);
				// A null or empty token counts as failure code 2.
				if (!TextUtils.isEmpty(token)) {
					LoginToken loginToken = new LoginToken(GoogleLogin.this, token, null);
					getManager().onLoginSuccess(GoogleLogin.this, loginToken, true);
				} else {
					Exception e = new Exception("获得token为空");
					getManager().onLoginFailure(GoogleLogin.this, e, 2);
				}
			} catch (GooglePlayServicesAvailabilityException playEx) {
				// GooglePlayServices is not available, show the error dialog
				showPlayServicesError(activity, playEx.getConnectionStatusCode());
			} catch (UserRecoverableAuthException userAuthEx) {
				// Start the user recoverable action using the intent returned by
				// getIntent()
				Dispatcher.runOnUiThread(new GoogleRecoverTask(this, userAuthEx));
			} catch (IOException | GoogleAuthException transientEx) {
				// network or auth error
				getManager().onLoginFailure(GoogleLogin.this, transientEx,
						2);
			}
			return null;
		}
	}

	/**
	 * 谷歌服务问题
	 */
	private void showPlayServicesError(Activity activity, int errorCode) {
		Dispatcher.runOnUiThread(new GoogleErrorTask(this,activity, errorCode));
	}


	@Override
	public int getOrder() {
		return 2;
	}
}
