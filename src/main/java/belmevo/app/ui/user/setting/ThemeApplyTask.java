/*
 * Applies a picked theme mode to the app through AppCompatDelegate, then stores it in app settings
 * so later reads of the theme mode return it.
 */
package belmevo.app.ui.user.setting;

import androidx.appcompat.app.AppCompatDelegate;

import app.core.ui.user.container.AppContainer;

class ThemeApplyTask implements Runnable {
	final SettingActivity activity;
	final int code;
	final AppContainer app;

	ThemeApplyTask(SettingActivity activity, int themeMode, AppContainer app) {

		this.activity = activity;
		code = themeMode;
		this.app = app;
	}

	@Override
	public void run() {
		AppCompatDelegate.setDefaultNightMode(code);
		app.getAppSettings().setThemeMode(code);
	}
}
