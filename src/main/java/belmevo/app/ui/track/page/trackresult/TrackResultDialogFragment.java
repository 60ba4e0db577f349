/*
 * Builds a cancelable AlertDialog whose title and list-layout message come from shared string
 * keys, with a single negative button. Both that button and a cancel report -1 back through
 * sendResult, via DialogNegativeListener and DialogCancelListener.
 */
package belmevo.app.ui.track.page.trackresult;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import app.ui.binding2.ListLayoutBinding;
import core.app.res.keys.CommonKeys;
import app.res.keys.DialogRes;

import belmevo.app.uikit.activityandfragment.dialog.BaseDialogFragment;

public class TrackResultDialogFragment extends BaseDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        ListLayoutBinding binding = ListLayoutBinding.inflate(LayoutInflater.from(getActivity()));
        binding.setMessage(CommonKeys.message.getString());
        // setCancelable(true) lets the dialog be cancelled, and a cancel reaches
        // DialogCancelListener.
        builder.setTitle(CommonKeys.title.getString())
                .setView(binding.getRoot())
                .setCancelable(true)
                .setNegativeButton(DialogRes.buttonCancel.getString(), new DialogNegativeListener(this))
                .setOnCancelListener(new DialogCancelListener(this));
        return builder.create();
    }
}
