/*
 * Closes the whole code activity when the app bar's navigation button is tapped.
 */
package belmevo.app.ui.track.trackcode;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final QRCodeActivity activity;

    CloseClickListener(QRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //关闭整个界面
        activity.finish();
    }
}
