/*
 * Handles the save and share menu items from QRCodeActivity's app bar, checking for storage write
 * permission first. Without the permission it sends a request, and the activity's
 * onRequestPermissionsResult finishes the action; with it, the activity is called directly.
 */
package belmevo.app.ui.track.trackcode;

import android.Manifest;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.res.keys.AppConstants;
import belmevo.app.uikit.utils.ToastUtils;
import belmevo.app.uikit.widget.menu.ListenerBinder;

class ShareOrSaveListener implements ListenerBinder.OnItemSelectedListener {

    final QRCodeActivity activity;

    ShareOrSaveListener(QRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {
        //判断是否有存储权限
        if (ContextCompat.checkSelfPermission(
                activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            //若没有权限，则申请权限
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    ((position == 0) ? 111 : 112));
        } else {
            if (position == 0) {
                String s = activity.saveImage();
                // The saved toast appears only when saveImage returned a non-empty URI string.
                if (!TextUtils.isEmpty(s)) {
                    ToastUtils.show(AppConstants.savedToast.getString());
                }
            } else if (position == 1) {
                activity.shareImage();
            } //分享
        }
    }
}
