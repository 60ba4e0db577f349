/*
 * Key listener that upper-cases incoming text and reports a multi-line text field that wants
 * capital characters, sharing its filter and character set with the other listeners here.
 */
package app.input.filters;

import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.method.NumberKeyListener;

final class AllCapsTextKeyListener extends NumberKeyListener {

    @Override
    public CharSequence filter(final CharSequence source, final int start, final int end, final Spanned destination, final int destinationStart,
            final int destinationEnd) {
        return new InputFilter.AllCaps().filter(source, start, end, destination, destinationStart, destinationEnd);
    }

    @Override
    protected char[] getAcceptedChars() {
        return "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz\n".toCharArray();
    }

    @Override
    public int getInputType() {
        // Three bits combined: text class, multi-line flag and capital-characters flag.
        return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
    }

}
