/*
 * Click handler for YQEditText's toggle that switches the field between hidden password text and
 * visible text. It also recolours the toggle to show which mode is active.
 */
package belmevo.app.uikit.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputType;
import android.view.View;

import app.track.databinding.ColorIds;

class PasswordToggleClickListener implements View.OnClickListener {
    final YQEditText owner;
    final Context context;

    PasswordToggleClickListener(YQEditText yQEditText,Context context) {
        owner = yQEditText;
        this.context = context;
    }

    @Override
    public void onClick(View v) {

        // The test is for the exact class-and-variation value YQEditText sets for passwords. Any
        // other type counts as visible and is switched to hidden.
        if(owner.binding.editText.getInputType() != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD))
        {
            owner.binding.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // Setting a password variation can switch the field to a monospace face, so the
            // default face is applied again.
            owner.binding.editText.setTypeface(Typeface.DEFAULT);
            owner.binding.passwordToggle.setTextColor(context.getResources().getColor(ColorIds.color_transparent_12));
        }
        else
        {
            owner.binding.editText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            owner.binding.passwordToggle.setTextColor(context.getResources().getColor(ColorIds.text_color_secondary));
        }

        // Keeps the cursor after the last character once the input type has changed.
        owner.binding.editText.setSelection(owner.binding.editText.getText().toString().length());

    }
}
