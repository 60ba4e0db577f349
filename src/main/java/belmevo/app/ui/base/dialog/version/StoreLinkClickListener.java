/*
 * Opens the app download page from the update dialog's positive button, and shows a toast instead
 * of crashing when no app can view the link.
 */
package belmevo.app.ui.base.dialog.version;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.res.keys.ErrorStrings;

import belmevo.app.commonbusinesslayer.VersionControl.VersionControlConstant;
import belmevo.app.uikit.utils.ToastUtils;

class StoreLinkClickListener implements View.OnClickListener {
    final VersionDialogShowListener showListener;

    StoreLinkClickListener(VersionDialogShowListener showListener) {
        this.showListener = showListener;
    }

    @Override
    public void onClick(View v) {
        try {
            showListener.fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.parcelapp.example/v5/appdown")));
        } catch (ActivityNotFoundException e) {
            ToastUtils.show(showListener.fragment.getContext(), ErrorStrings.browserNotFound.getString());
        }
        // The dialog closes only for an optional update. For a required one it stays up, because
        // this handler took the place of the button's own auto-dismiss.
        if (showListener.fragment.state == VersionControlConstant.VersionState.CAN_UPDATE)
            showListener.dialog.dismiss();

    }
}
