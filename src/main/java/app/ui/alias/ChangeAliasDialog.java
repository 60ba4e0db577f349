/*
 * Lets the user edit an alias in an alert dialog and hands the confirmed text to the host activity
 * through OnRenameListener. onAttach casts the host to that listener. onCreateDialog fills the
 * field from the "OLD_ALIAS" argument, adds OK and Cancel buttons and an AliasTextWatcher, and
 * installs a DialogShowListener that swaps the OK handler for ConfirmClickListener once the dialog
 * is shown. ConfirmClickListener reads nicknameEdit and listener straight from this fragment.
 * onStop hides the soft keyboard before the fragment stops.
 */
package app.ui.alias;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputLayout;

import app.res.keys.DialogRes;
import app.res.keys.MessageTemplates;
import app.ids.LayoutIds;
import app.track.databinding.ViewIds;

public class ChangeAliasDialog extends DialogFragment {
    public interface OnRenameListener {
        void onRename(String name);
    }

    /**
     * The host activity acting as callback; ConfirmClickListener checks it for null before calling
     * onRename.
     */
    OnRenameListener listener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Verify that the host activity implements the callback interface
        try {
            // Instantiate the OnRenameListener so we can send events to the host
            listener = (OnRenameListener) activity;
        } catch (ClassCastException e) {
            // The activity doesn't implement the interface, throw exception
            throw new ClassCastException(activity.toString()
                    + " must implement onReNameListener");
        }
    }

    private TextInputLayout inputLayout;
    /**
     * The field inside inputLayout; ConfirmClickListener reads its text when OK is tapped.
     */
    EditText nicknameEdit;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(LayoutIds.dialog_change_nickname, null);
        inputLayout = (TextInputLayout) view.findViewById(ViewIds.text_input_layout);
        nicknameEdit = inputLayout.getEditText();

        // getArguments() must be non-null here, or this line throws a NullPointerException.
        String oldAlias = getArguments().getString("OLD_ALIAS");
        nicknameEdit.setText(oldAlias);
        nicknameEdit.requestFocus();
        // Puts the cursor after the prefilled alias, so typing appends to it.
        nicknameEdit.setSelection(nicknameEdit.getText().length());

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(MessageTemplates.changeNickname.getText()).setPositiveButton(DialogRes.buttonOk.getText(), null)
                .setNegativeButton(DialogRes.buttonCancel.getText(), null);

        builder.setView(view);
        final AlertDialog alertDialog = builder.create();

        // getButton returns null until the dialog is shown, so the OK handler can only be replaced
        // from the show listener; once replaced, OK no longer closes the dialog by itself.
        alertDialog.setOnShowListener(new DialogShowListener(this, alertDialog, oldAlias));

        nicknameEdit.addTextChangedListener(new AliasTextWatcher(this, alertDialog));

        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        return alertDialog;
    }

    @Override
    public void onStop() {
        // Uses whichever view holds focus in the activity; if none does, the keyboard is left as
        // it is.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager.isActive()) {
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        super.onStop();
    }


}
