/*
 * Opens the full-screen barcode scene with the shared transition when the main barcode image is
 * tapped; it is attached only on API 21 and above.
 */
package belmevo.app.ui.track.trackcode;

import androidx.transition.TransitionManager;

import android.view.View;

class MainBarcodeClickListener implements View.OnClickListener {
    final QRCodeActivity activity;

    MainBarcodeClickListener(QRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //打开barcode全屏界面
        TransitionManager.go(activity.barcodeScreenHolder, activity.transition);
    }
}
