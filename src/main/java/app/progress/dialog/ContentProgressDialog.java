/*
 * Progress dialog variant that sets the progress layout as the dialog content itself, then calls
 * the base onCreateView, which inflates and sets the layout again and retains the instance.
 */
package app.progress.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding3.ProgressContentBinding;

public class ContentProgressDialog extends BaseProgressDialog {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ProgressContentBinding binding = ProgressContentBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();
        // A missing key means the dialog is cancelable.
        cancelable = getArguments().getBoolean("cancelable", true);
        setCancelable(cancelable);
        getDialog().setContentView(rootView);
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
