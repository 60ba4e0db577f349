/*
 * Refresh action for a deal activity: recreating it rebuilds its screen so its content follows the
 * new deals area.
 */
package belmevo.app.ui.deal.common.utils;

import android.app.Activity;

class RecreateActivityListener implements DealActivityTracker.Refreshable {
    final DealActivityTracker tracker;
    final Activity activity;

    RecreateActivityListener(DealActivityTracker tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public void refresh() {
        activity.recreate();
    }
}
