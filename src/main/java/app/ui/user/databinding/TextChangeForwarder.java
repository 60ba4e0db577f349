/*
 * Adapts a TextWatcher to an InverseBindingListener: it calls onChange once per completed edit and
 * leaves the two earlier hooks empty.
 */
package app.ui.user.databinding;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;

/**
 * Hands each finished edit of a YQEditText to an inverse binding listener. The call comes after the
 * edit, when YQEditText already holds the new string, so the listener reads the current value.
 */
class TextChangeForwarder implements TextWatcher {
    /**
     * Must not be null: afterTextChanged calls it without a check.
     */
    final InverseBindingListener listener;

    TextChangeForwarder(InverseBindingListener listener) {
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
        listener.onChange();
    }
}
