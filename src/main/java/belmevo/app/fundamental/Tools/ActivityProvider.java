/*
 * Registers itself on the application in the constructor, then keeps two pieces of state from the
 * lifecycle callbacks: a weak reference to the last created or resumed activity, and a count of
 * started activities. Create and resume events replace the top entry and stop events lower the
 * count. A destroy event clears the entry only when it holds the destroyed activity.
 */
package belmevo.app.fundamental.Tools;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Follows the activity lifecycle of the whole application: get() answers the activity on top
 * (the one resumed last that has not been destroyed), isForeground() whether any activity is
 * started. The component builds one instance and hands it to the flutter navigator, the tracking
 * error handler and the common component; StartupCallbacks creates it before the first activity,
 * so no activity is missed.
 */
public class ActivityProvider implements Application.ActivityLifecycleCallbacks {
    /**
     * Weak, so a finished activity can still be collected; get() then returns null even before
     * onActivityDestroyed clears the entry.
     */
    private WeakReference<Activity> topActivity;

    /**
     * Number of started and not yet stopped activities.
     */
    private int startedCount;

    public ActivityProvider(Context context) {
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
    }

    /**
     * The activity on top, or null when none is alive.
     */
    public Activity get() {
        return topActivity == null ? null : topActivity.get();
    }

    public boolean isForeground() {
        return startedCount > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Also set on creation, so an activity that is still being created is returned before it
        // resumes.
        topActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        topActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The count never drops below zero, for example when an activity that started before this
        // provider registered is stopped.
        if (startedCount > 0) {
            startedCount--;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the top entry is dropped; the activity below becomes top again when it resumes.
        if (get() == activity) {
            topActivity = null;
        }
    }
}
