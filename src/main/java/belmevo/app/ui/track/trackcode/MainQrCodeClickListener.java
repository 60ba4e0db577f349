/*
 * Opens the full-screen QR scene with the shared transition when the main QR image is tapped; it
 * is attached only on API 21 and above.
 */
package belmevo.app.ui.track.trackcode;

import androidx.transition.TransitionManager;

import android.view.View;

class MainQrCodeClickListener implements View.OnClickListener {
    final QRCodeActivity activity;

    MainQrCodeClickListener(QRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //打开二维码的全屏界面
        TransitionManager.go(activity.qrCodeScreenHolder, activity.transition);
    }
}
