/*
 * Handles the app bar navigation click: it finishes the scan activity, then logs a user-cancel
 * failure event in the barcode scan category.
 */
package belmevo.app.ui.track.trackinputscan;

import android.view.View;

import core.app.common.tracking.Analytics;

class CancelClickListener implements View.OnClickListener {
    final TrackInputScanActivity activity;

    CancelClickListener(TrackInputScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        Analytics.sendLabeledEvent("条形码扫描业务", "失败", "用户取消");
    }
}
