/*
 * Stand-in for com.google.android.gms.analytics.GoogleAnalytics (Google Analytics for Android,
 * play-services-analytics), which no registry serves. Only the members the app calls. Hits are
 * not sent anywhere: each tracker writes them to the log.
 */
package com.google.android.gms.analytics;

import android.app.Application;
import android.content.Context;

public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    /**
     * One instance per process.
     */
    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /**
     * The real library reports activity starts for trackers with auto activity tracking on. The
     * stand-in sends no screen hits of its own, so there is nothing to register.
     */
    public void enableAutoActivityReports(Application application) {
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
