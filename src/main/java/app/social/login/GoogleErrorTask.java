/*
 * Runnable posted to the UI thread that reports a Google Play services problem to the manager as
 * error code 2, then shows the services error dialog; the dialog's result returns with request
 * code 9002, which GoogleLogin answers by retrying login on RESULT_OK.
 */
package app.social.login;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.common.GoogleApiAvailability;

class GoogleErrorTask implements Runnable {
	final Activity activity;
	final GoogleLogin owner;
	final int errorCode;

	GoogleErrorTask(GoogleLogin owner, Activity activity, int errorCode) {
		this.owner = owner;
		this.activity = activity;
		this.errorCode = errorCode;
	}

	@Override
	public void run() {
		Dialog errorDialog = GoogleApiAvailability.getInstance()
				.getErrorDialog(activity, errorCode, 9002);
		owner.getManager().onLoginFailure(owner,
				new Exception("谷歌登陆无法使用 code:" + errorCode),
				2);
		errorDialog.show();
	}
}
