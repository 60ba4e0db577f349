/*
 * Builds the version-update alert dialog from the version checker's current state and wires its
 * buttons. The negative button goes to UpdateDialogClickListener, and the positive one goes
 * through VersionDialogShowListener to StoreLinkClickListener. The state is read when the dialog
 * is created and kept in a field that those listeners read later on click, so it is always set
 * before any button can act.
 */
package belmevo.app.ui.base.dialog.version;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.res.keys.DialogRes;
import app.common.res.keys.UpdateRes;
import app.core.ui.user.container.AppContainer;

import belmevo.app.commonbusinesslayer.VersionControl.VersionControlConstant;

public class VersionDialogFragment extends DialogFragment {
    VersionControlConstant.VersionState state;

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancelling is possible only when the update is optional, and it leaves the host activity
        // as well as the dialog.
        getActivity().finish();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        state = AppContainer.getComponent().getVersionChecker().getState();
        builder.setTitle(DialogRes.titleInfo.getString())
                .setPositiveButton(UpdateRes.buttonUpdate.getString(), null)
                .setNegativeButton(UpdateRes.buttonLater.getString(), new UpdateDialogClickListener(this));
        if (state == VersionControlConstant.VersionState.MUST_UPDATE) {
            builder.setMessage(UpdateRes.messageMustUpdate.getString());
        } else
            builder.setMessage(UpdateRes.messageNormal.getString());


        // For a required update, back press does not cancel, and setCanceledOnTouchOutside below
        // does the same for outside touches, so only the buttons can close the dialog.
        setCancelable(state != VersionControlConstant.VersionState.MUST_UPDATE);

        AlertDialog dialog = builder.create();

        dialog.setCanceledOnTouchOutside(state != VersionControlConstant.VersionState.MUST_UPDATE);
        // The positive button's listener is set after showing so that it can keep the dialog open
        dialog.setOnShowListener(new VersionDialogShowListener(this, dialog));

        return dialog;
    }

}
