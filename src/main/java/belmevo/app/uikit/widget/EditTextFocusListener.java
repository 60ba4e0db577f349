/*
 * Restyles a YQEditText's underline and its clear and password-toggle buttons when the input gains
 * or loses focus, reading the widget's shared binding and isPassword flag.
 */
package belmevo.app.uikit.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import app.track.databinding.ColorIds;

class EditTextFocusListener implements View.OnFocusChangeListener {
    final YQEditText editText;
    final Context context;

    EditTextFocusListener(YQEditText editText, Context context) {
        this.editText = editText;
        this.context = context;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // One color resource drives both the bottom line and the focus line, so both switch
        // together: primary while focused, the transparent shade otherwise.
        int color;
        if (hasFocus)
            color = ColorIds.color_primary;
        else color = ColorIds.color_transparent_12;
        editText.binding.bottomLine.setBackground(new ColorDrawable(context.getResources().getColor(color)));
        editText.binding.focusLine.setBackground(new ColorDrawable(context.getResources().getColor(color)));
        editText.binding.focusLine.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
        // The text is trimmed, so input of only spaces counts as empty and hides both buttons;
        // losing focus also hides them.
        String str = editText.binding.input.getText().toString().trim();
        editText.binding.clearButton.setVisibility((hasFocus && str.length() > 0) ? View.VISIBLE : View.GONE);
        editText.binding.passwordToggle.setVisibility((hasFocus && str.length() > 0 && editText.isPassword) ? View.VISIBLE : View.GONE);
    }
}
