/*
 * Delayed task that ends the refresh state of a widget provider and redraws the given widgets.
 */
package belmevo.app.ui.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;

class RefreshRunnable implements Runnable {
    final YqWidgetProvider provider;
    final Context context;
    final AppWidgetManager manager;
    final int[] widgetIds;

    RefreshRunnable(YqWidgetProvider provider, Context context, AppWidgetManager manager, int[] widgetIds) {
        this.provider = provider;
        this.context = context;
        this.manager = manager;
        this.widgetIds = widgetIds;
    }

    public void run() {
        // Cleared before redrawing so that updateWidgets shows the refresh icon again and restores
        // its click handler.
        provider.refreshing = false;
        provider.updateWidgets(context, manager, widgetIds);
    }
}
