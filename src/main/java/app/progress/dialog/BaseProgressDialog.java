/*
 * Deprecated progress dialog fragment that reports cancellation to its host activity. The host
 * must implement CancelCallback, which is checked in onAttach. The fragment must have arguments,
 * because the cancelable flag is read from them. onCreateDialog builds and shows a themed
 * ProgressDialog, and onCreateView retains the instance and swaps the dialog's content for the
 * progress layout.
 */
package app.progress.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import app.resource.drawable.StyleIds;
import app.ui.binding3.ProgressContentBinding;

@Deprecated
public class BaseProgressDialog extends DialogFragment {
    /**
     * 是否可取消
     */
    protected boolean cancelable;

    protected CancelCallback listener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the callback fails at attach time with a
            // ClassCastException that names the activity.
            listener = (CancelCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement onReNameListener");
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (null != listener)
            listener.onCancel();
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // There is no default here, so a missing key reads as false; onCreateView later reads the
        // same key with a default of true.
        cancelable = getArguments().getBoolean("cancelable");
        ProgressDialog progressDialog = new ProgressDialog(getContext(), StyleIds.MyProgressDialogTheme);
        try {
            // A BadTokenException thrown while showing is swallowed, and the dialog is still
            // returned.
            progressDialog.show();
        } catch (WindowManager.BadTokenException e) {
        }
        progressDialog.setCancelable(cancelable);
        return progressDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setRetainInstance(true);
        ProgressContentBinding binding = ProgressContentBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();
        cancelable = getArguments().getBoolean("cancelable", true);
        setCancelable(cancelable);
        getDialog().setContentView(rootView);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public interface CancelCallback {
        void onCancel();
    }
}
