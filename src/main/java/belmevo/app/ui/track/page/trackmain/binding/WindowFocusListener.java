/*
 * On each window focus gain, runs the startup check once the first-visit prompt flag is cleared;
 * TrackMainBinder installs this listener only above SDK 28.
 */
package belmevo.app.ui.track.page.trackmain.binding;

import android.view.ViewTreeObserver;

import app.core.feature.main.startup.StartupChecker;

class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
	final TrackMainBinder owner;

	WindowFocusListener(TrackMainBinder owner) {
		this.owner = owner;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		if (hasFocus && !owner.settings.getV6FirstInMain()) {
			StartupChecker.check();
		}
	}
}
