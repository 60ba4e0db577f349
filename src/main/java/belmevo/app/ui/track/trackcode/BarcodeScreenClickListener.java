/*
 * Handles a tap on the full-screen barcode by animating back to the main scene with the activity's
 * shared transition set.
 */
package belmevo.app.ui.track.trackcode;

import androidx.transition.TransitionManager;

import android.view.View;

class BarcodeScreenClickListener implements View.OnClickListener {
    final QRCodeActivity activity;

    BarcodeScreenClickListener(QRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //返回主界面
        TransitionManager.go(activity.mainScreenHolder, activity.transition);
    }
}
