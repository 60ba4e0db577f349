/*
 * Writes a value into an EditText only when it actually differs from the current text, then moves
 * the cursor to the end. A helper compares plain text character by character.
 */
package app.ui.binding.adapter;

import android.text.Spanned;
import android.widget.EditText;

public class EditTextBindings {
	public static void setTextIfChanged(EditText view, CharSequence value) {
		final CharSequence oldText = view.getText();
		// A null value counts as equal to empty text, so clearing an already empty field does
		// nothing.
		if (value == oldText || (value == null && oldText.length() == 0)) {
			return;
		}
		// Spanned values are compared with equals; any other value goes through the per-character
		// check below.
		if (value instanceof Spanned) {
			if (value.equals(oldText)) {
				return;
			}
		}
		else if (!isTextDifferent(value, oldText)) {
			return;
		}
		view.setText(value);
		// The cursor is placed after the last character of the new text, or at 0 when the value is
		// null.
		view.setSelection(value == null ? 0 : value.length());
	}

	/**
	 *
	 * @return true if the text in the text view is different to the supplied text.
	 */
	private static boolean isTextDifferent(CharSequence left, CharSequence right) {
		// Exactly one null side counts as different; two nulls count as equal.
		if ((left == null) != (right == null)) {
			return true;
		}
		if (left == null) {
			return false;
		}

		final int length = left.length();
		if (length != right.length()) {
			return true;
		}

		for (int i = 0; i < length; i++) {
			if (left.charAt(i) != right.charAt(i)) {
				return true;
			}
		}

		return false;
	}

	public static String getTextString(EditText view) {
		return view.getText().toString();
	}
}
