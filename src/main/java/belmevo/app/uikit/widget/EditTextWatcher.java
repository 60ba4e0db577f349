/*
 * Keeps a YQEditText's clear and password-toggle buttons in step with its text after every edit;
 * only afterTextChanged does any work.
 */
package belmevo.app.uikit.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class EditTextWatcher implements TextWatcher {

    final YQEditText editText;

    EditTextWatcher(YQEditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Unlike the focus path, this ignores focus and does not trim, so a single space already
        // shows the clear button; the toggle also needs isPassword.
        String str = editText.binding.input.getText().toString();
        editText.binding.clearButton.setVisibility(str.length() > 0 ? View.VISIBLE : View.GONE);
        editText.binding.passwordToggle.setVisibility((str.length() > 0 && editText.isPassword) ? View.VISIBLE : View.GONE);
    }
}
