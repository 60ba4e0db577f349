/*
 * Runs after each version answer reaches the checker and acts only when armed beforehand. It opens
 * the update dialog for a CAN_UPDATE or MUST_UPDATE state and does nothing for any other state.
 * The dialog is hosted in a YQFragmentActivity, which is told by its class extra which fragment to
 * show. That activity is started from the current activity, or from the application context when
 * there is none.
 */
package belmevo.app.commonbusinesslayer.VersionControl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.di.AppContext;
import app.main.util.log.Logger;
import belmevo.app.application.dagger.AppComponent;
import belmevo.app.ui.base.dialog.version.VersionDialogFragment;
import belmevo.app.uikit.activityandfragment.YQFragmentActivity;

/**
 * Opens the update prompt after an update check that a person asked for (the settings page's
 * check-for-update row): once the version answer, or the error, is in, the prompt shows when a
 * newer version exists, optional or required. The checker's listeners run after every answer, so
 * this one acts only while armed by {@link VersionChecker#checkForUpdate()}.
 */
class UpdatePromptListener implements Runnable {
	final VersionChecker checker;
	boolean armed;

	UpdatePromptListener(VersionChecker checker) {
		this.checker = checker;
	}

	@Override
	public void run() {
		if (!armed) {
			return;
		}
		// The listener is disarmed before the state is read, so one armed check opens at most one
		// prompt, even when its answer shows no update.
		armed = false;
		VersionControlConstant.VersionState state = checker.getState();
		Logger.debug(VersionChecker.TAG, "\u68c0\u67e5\u66f4\u65b0\u7ed3\u679c :" + state, new Object[0]);
		if (state != VersionControlConstant.VersionState.CAN_UPDATE
				&& state != VersionControlConstant.VersionState.MUST_UPDATE) {
			return;
		}
		Activity activity = AppComponent.getInstance().getAppUtils().get();
		Context context = activity != null ? activity : AppContext.getContext();
		Intent intent = new Intent(context, YQFragmentActivity.class);
		intent.putExtra("CLASS_NAME", VersionDialogFragment.class.getName());
		// The platform refuses to start an activity from a context that is not an activity unless
		// the intent asks for a new task.
		if (activity == null) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}
}
