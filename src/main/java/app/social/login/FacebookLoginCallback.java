/*
 * Adapts the Facebook SDK callback to FacebookLogin.handleResult, mapping success, cancel and
 * error to codes 0, 1 and 2, with null for whichever argument doesn't apply.
 */
package app.social.login;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

class FacebookLoginCallback implements FacebookCallback<LoginResult> {
	final FacebookLogin owner;

	FacebookLoginCallback(FacebookLogin owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(LoginResult loginResult) {
		owner.handleResult(0, loginResult, null);
	}

	@Override
	public void onCancel() {
		owner.handleResult(1, null, null);
	}

	@Override
	public void onError(FacebookException e) {
		owner.handleResult(2, null, e);
	}
}
