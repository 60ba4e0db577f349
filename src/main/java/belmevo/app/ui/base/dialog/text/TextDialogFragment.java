/*
 * Deprecated one-button message dialog built from the "title" and "message" arguments. The
 * FINISH_ACTIVITY flag, false by default, decides whether the OK button or a cancel also finishes
 * the host activity.
 */
package belmevo.app.ui.base.dialog.text;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.res.keys.DialogRes;

@Deprecated
public class TextDialogFragment extends DialogFragment {
    boolean finishActivity;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        String title = bundle.getString("title");
        String message = bundle.getString("message");
        finishActivity = bundle.getBoolean("FINISH_ACTIVITY", false);
        // Back press and outside touch are blocked, so onCancel runs only if the dialog is
        // cancelled in code.
        setCancelable(false);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title).setMessage(message)
                .setNegativeButton(DialogRes.buttonOk.getText(),
                        new FinishOnClickListener(this));
        return builder.create();
    }

    /**
     * 取消对话框时按需关闭activity
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if(finishActivity) {
            getActivity().finish();
        }
    }
}
