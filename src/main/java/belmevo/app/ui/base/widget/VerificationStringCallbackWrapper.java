/*
 * Adapts TextWatcher to InverseBindingListener: the two earlier callbacks do nothing, and
 * afterTextChanged calls onChange.
 */
package belmevo.app.ui.base.widget;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;

/**
 * Turns edits of a VerificationView's input into calls of the two-way binding listener given to
 * VerificationView.setVerificationStringListener. The call comes after the edit, when the view
 * already holds the new string.
 */
class VerificationStringCallbackWrapper implements TextWatcher {
    final InverseBindingListener listener;

    VerificationStringCallbackWrapper(InverseBindingListener listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs for every change, including text set through setText, so each write from the
        // binding also produces one onChange.
        listener.onChange();
    }
}
