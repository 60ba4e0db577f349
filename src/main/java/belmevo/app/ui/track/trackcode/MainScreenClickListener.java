/*
 * Returns from the full-screen QR scene to the main scene with the shared transition; it is
 * attached to the full-screen QR image.
 */
package belmevo.app.ui.track.trackcode;

import androidx.transition.TransitionManager;

import android.view.View;

class MainScreenClickListener implements View.OnClickListener {
    final QRCodeActivity activity;

    MainScreenClickListener(QRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //返回主界面
        TransitionManager.go(activity.mainScreenHolder, activity.transition);
    }
}
