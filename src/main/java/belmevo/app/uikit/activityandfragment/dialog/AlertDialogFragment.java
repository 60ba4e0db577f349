/*
 * Shows a standard alert with a title, a message and a single button. createArguments builds the
 * bundle that onCreateDialog reads back under the same keys. Pressing the button sends RESULT_OK
 * through OkClickListener, and cancelling sends -1 through the base class.
 */
package belmevo.app.uikit.activityandfragment.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.res.keys.DialogRes;

/**
 * 系统默认风格的提示消息dialog
 */
public class AlertDialogFragment extends BaseDialogFragment {

    public static final int RESULT_OK = 1;
    /**
     * 生成参数
     *
     * @param TITLE   标题
     * @param MESSAGE 消息内容
     * @return bundle
     */
    public static Bundle createArguments(String TITLE, String MESSAGE, boolean cancelable) {
        // These keys must match the ones read in onCreateDialog.
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", TITLE);
        bundle.putString("MESSAGE", MESSAGE);
        bundle.putBoolean("CANCELABLE", cancelable);
        return bundle;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Bundle bundle = getArguments();
        final FragmentActivity activity = getActivity();
        String title = bundle.getString("TITLE");
        String message = bundle.getString("MESSAGE");
        boolean cancelable = bundle.getBoolean("CANCELABLE");
        // The flag is set on the fragment because DialogFragment applies its own cancelable state
        // to the dialog it hosts.
        setCancelable(cancelable);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title)
                .setMessage(message)
                .setNegativeButton(DialogRes.buttonOk.getText(), new OkClickListener(this));
        return builder.create();
    }

}
