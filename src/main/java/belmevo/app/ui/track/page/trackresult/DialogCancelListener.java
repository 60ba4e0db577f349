/*
 * Reports a cancel of the track-result dialog to its owning fragment as result -1 through
 * sendResult.
 */
package belmevo.app.ui.track.page.trackresult;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener {
    final TrackResultDialogFragment dialogFragment;

    DialogCancelListener(TrackResultDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.dialogFragment.sendResult(-1);
    }
}
