/*
 * Button handler for TextDialogFragment that finishes the host activity only when the
 * FINISH_ACTIVITY argument was true and the fragment is still attached to an activity.
 */
package belmevo.app.ui.base.dialog.text;

import android.content.DialogInterface;

class FinishOnClickListener implements DialogInterface.OnClickListener {
    final TextDialogFragment fragment;

    FinishOnClickListener(TextDialogFragment textDialogFragment) {
        this.fragment = textDialogFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (fragment.getActivity() != null) {
            if (fragment.finishActivity) {
                fragment.getActivity().finish();
            }
        }
    }
}
