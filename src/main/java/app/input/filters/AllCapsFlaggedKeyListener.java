/*
 * Key listener for a single-line field that upper-cases incoming letters in filter and asks the
 * soft keyboard for capitals as well.
 */
package app.input.filters;

import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.method.NumberKeyListener;

final class AllCapsFlaggedKeyListener extends NumberKeyListener {

    @Override
    public CharSequence filter(final CharSequence source, final int start, final int end, final Spanned destination, final int destinationStart,
            final int destinationEnd) {
        // A fresh InputFilter.AllCaps upper-cases the source range start to end, so typing a
        // inserts A.
        return new InputFilter.AllCaps().filter(source, start, end, destination, destinationStart, destinationEnd);
    }

    @Override
    protected char[] getAcceptedChars() {
        return "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz\n".toCharArray();
    }

    /**
     * Asks the soft keyboard for text in capitals.
     */
    @Override
    public int getInputType() {
        // Text class plus the capital-characters flag, with no multi-line flag.
        return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
    }

}
