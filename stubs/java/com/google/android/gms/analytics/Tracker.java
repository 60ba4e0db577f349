/*
 * Stand-in for com.google.android.gms.analytics.Tracker (Google Analytics for Android), which no
 * registry serves. Only the members the app calls. A sent hit is written to the log, tagged with
 * the tracking id; nothing leaves the device, so the collection switches have nothing to change.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
    private static final String TAG = "GAv4";

    private final String trackingId;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
    }

    public void enableAutoActivityTracking(boolean enabled) {
    }

    public void enableExceptionReporting(boolean enabled) {
    }

    /**
     * Logs the hit parameters, e.g. "UA-1 {&t=pageview, &dl=https://...}".
     */
    public void send(Map<String, String> params) {
        Log.d(TAG, trackingId + " " + params);
    }
}
