/*
 * Fills the message extra from trackNo, then lets YQFragmentActivity host CopyNoDialogFragment.
 */
package belmevo.app.ui.base.dialog.copyNo;

import android.content.Intent;
import android.os.Bundle;

import belmevo.app.uikit.activityandfragment.YQFragmentActivity;

/**
 * Hosts CopyNoDialogFragment, which offers to add a tracking number found in a link or in the
 * clipboard. The number comes as the "trackNo" extra; the dialog reads it as its "message"
 * argument.
 */
public class CopyTrackNoActivity extends YQFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A message extra that is already present wins. On recreation the extra is there from the
        // first run, so the copy happens only once. A missing trackNo stores a null message.
        if (intent != null && !intent.hasExtra("message")) {
            intent.putExtra("message", intent.getStringExtra("trackNo"));
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public Class getFragmentClass() {
        return CopyNoDialogFragment.class;
    }
}
