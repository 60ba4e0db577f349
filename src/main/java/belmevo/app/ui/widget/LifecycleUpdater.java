/*
 * Registers itself with the application for activity lifecycle callbacks when constructed. Then,
 * on every activity pause, it broadcasts a widget update carrying all current widget ids, so the
 * home-screen widgets are redrawn whenever an app screen leaves the foreground.
 */
package belmevo.app.ui.widget;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import lib.core.base.lifecycle.ActivityLifecycleAdapter;

import belmevo.app.application.YQApplication;

public class LifecycleUpdater extends ActivityLifecycleAdapter {
    /**
     * The context must be the YQApplication instance; any other context fails the cast.
     */
    public LifecycleUpdater(Context context) {
        ((YQApplication) context).registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intent intent1 = new Intent(activity, YqWidgetProvider.class);
        intent1.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        int[] ids = AppWidgetManager.getInstance(activity).getAppWidgetIds(new ComponentName(activity, YqWidgetProvider.class));
        intent1.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        activity.sendBroadcast(intent1);
    }
}
