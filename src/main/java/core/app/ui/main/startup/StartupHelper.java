/*
 * Holds the Context and VersionChecker it is built with. Its start() method hands the version
 * check to the checker, and the caller decides when that runs.
 */
package core.app.ui.main.startup;

import android.content.Context;

import belmevo.app.commonbusinesslayer.VersionControl.VersionChecker;

/**
 * Runs the start-up work that does not wait for a screen. StartupCallbacks starts it before the
 * first activity is created.
 */
public class StartupHelper {
    private final Context context;
    private final VersionChecker versionChecker;

    public StartupHelper(Context context, VersionChecker versionChecker) {
        this.context = context;
        this.versionChecker = versionChecker;
    }

    /**
     * Asks the server for the current version state and features. While the checker's own first
     * request is still running nothing new is sent.
     */
    public void start() {
        // Only delegates. start() catches nothing, so an exception from checkVersion reaches the
        // caller.
        versionChecker.checkVersion();
    }
}
