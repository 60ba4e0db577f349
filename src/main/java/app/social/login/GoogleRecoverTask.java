/*
 * Runs on the UI thread to launch the recovery screen carried by a UserRecoverableAuthException
 * from the task's activity, using request code 9002 so that GoogleLogin restarts login on success.
 */
package app.social.login;

import android.content.Intent;

import com.google.android.gms.auth.UserRecoverableAuthException;

class GoogleRecoverTask implements Runnable{

	final GoogleLogin.LoginTask task;
	final UserRecoverableAuthException exception;
	GoogleRecoverTask(GoogleLogin.LoginTask task, UserRecoverableAuthException ex) {
		this.task = task;
		this.exception = ex;
	}

	@Override
	public void run() {
		Intent recoveryIntent = exception.getIntent();
		task.activity.startActivityForResult(recoveryIntent, 9002);
	}
}
