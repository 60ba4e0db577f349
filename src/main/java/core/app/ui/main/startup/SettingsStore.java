/*
 * Keeps the application context and a LoginManager2, both handed over by SettingsStoreFactory.
 * They are stored in final fields during construction, so neither can be replaced later.
 */
package core.app.ui.main.startup;

import android.content.Context;

import app.user.LoginManager2;

/**
 * Built by the component with the application context and the login manager, and created eagerly
 * at start-up (AppComponent.getPayRepository). It holds nothing else yet.
 */
public class SettingsStore {
    private final Context context;
    private final LoginManager2 loginManager;

    public SettingsStore(Context context, LoginManager2 loginManager) {
        this.context = context;
        this.loginManager = loginManager;
    }
}
