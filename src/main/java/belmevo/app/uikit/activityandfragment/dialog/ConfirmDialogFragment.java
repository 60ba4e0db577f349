/*
 * Confirmation dialog with a title, a message and two buttons. createArguments also stores
 * "CLASS_NAME", so the same bundle can serve as intent extras for YQFragmentActivity. That
 * activity creates the fragment from the name and passes the extras on as its arguments. The
 * positive button sends POSITIVE, the negative button sends NEGATIVE, and a cancel sends -1
 * through the base class.
 */
package belmevo.app.uikit.activityandfragment.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.res.keys.DialogRes;

/**
 * 系统默认风格的确认操作的dialog
 */
public class ConfirmDialogFragment extends BaseDialogFragment {
    /**
     * 生成参数
     *
     * @param TITLE      标题
     * @param MESSAGE    内容
     * @param POSITIVE   确定按钮文字
     * @param NEGATIVE   取消按钮文字
     * @param cancelable 是否可取消
     * @return bundle
     */
    public static Bundle createArguments(String TITLE, String MESSAGE, String POSITIVE, String NEGATIVE, boolean cancelable) {
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", TITLE);
        bundle.putString("MESSAGE", MESSAGE);
        bundle.putBoolean("CANCELABLE", cancelable);
        bundle.putString("POSITIVE_TEXT", POSITIVE);
        bundle.putString("NEGATIVE_TEXT", NEGATIVE);
        // YQFragmentActivity reads this key to know which fragment class to create.
        bundle.putString("CLASS_NAME", ConfirmDialogFragment.class.getName());
        return bundle;
    }

    public static final int POSITIVE = 1, NEGATIVE = 2;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Bundle bundle = getArguments();
        final FragmentActivity activity = getActivity();
        String title = bundle.getString("TITLE");
        final String message = bundle.getString("MESSAGE");
        boolean cancelable = bundle.getBoolean("CANCELABLE");
        String posititveText = bundle.getString("POSITIVE_TEXT");
        // Null or empty text falls back to the shared OK label, so a caller can pass null to get
        // the default.
        if (TextUtils.isEmpty(posititveText)) {
            posititveText = DialogRes.buttonOk.getText();
        }
        String negativeText = bundle.getString("NEGATIVE_TEXT");
        // The same fallback applies here, using the shared Cancel label.
        if (TextUtils.isEmpty(negativeText)) {
            negativeText = DialogRes.buttonCancel.getText();
        }
        // Set on the fragment, since DialogFragment controls the cancel behaviour of the dialog it
        // hosts.
        setCancelable(cancelable);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(posititveText, new PositiveClickListener(this))
                .setNegativeButton(negativeText, new NegativeClickListener(this));
        return builder.create();
    }
}
