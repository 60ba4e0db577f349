/*
 * Clears the wrapped field's text on click, reaching the field through the owner's package-visible
 * binding.
 */
package belmevo.app.uikit.widget;

import android.view.View;

class ClearTextClickListener implements View.OnClickListener {
    final YQEditText owner;

    ClearTextClickListener(YQEditText yQEditText) {
        owner = yQEditText;
    }

    @Override
    public void onClick(View v) {
        owner.binding.editText.setText("");
    }
}
