/*
 * Sends result -1 to the owning TrackResultDialogFragment when its negative button is pressed, the
 * same value a cancel sends, so both exits look alike.
 */
package belmevo.app.ui.track.page.trackresult;

import android.content.DialogInterface;

class DialogNegativeListener implements DialogInterface.OnClickListener {
    final TrackResultDialogFragment dialogFragment;

    DialogNegativeListener(TrackResultDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.dialogFragment.sendResult(-1);
    }
}
