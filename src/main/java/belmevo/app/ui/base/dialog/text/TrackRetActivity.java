/*
 * Supplies TextDialogFragment as the fragment for YQFragmentActivity to host; it adds no behaviour
 * of its own.
 */
package belmevo.app.ui.base.dialog.text;

import belmevo.app.uikit.activityandfragment.YQFragmentActivity;

/**
 * Hosts TextDialogFragment for the result of a tracking query, e.g. a query error; the extras
 * ("title", "message", "FINISH_ACTIVITY") are the dialog's arguments.
 */
public class TrackRetActivity extends YQFragmentActivity {

    @Override
    public Class getFragmentClass() {
        return TextDialogFragment.class;
    }
}
