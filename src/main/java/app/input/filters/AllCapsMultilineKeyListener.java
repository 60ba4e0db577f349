/*
 * Key listener that upper-cases incoming text in filter and reports the number input class
 * combined with the multi-line flag to the soft keyboard.
 */
package app.input.filters;

import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.method.NumberKeyListener;

final class AllCapsMultilineKeyListener extends NumberKeyListener {

    @Override
    public CharSequence filter(final CharSequence source, final int start, final int end, final Spanned destination, final int destinationStart,
            final int destinationEnd) {
        return new InputFilter.AllCaps().filter(source, start, end, destination, destinationStart, destinationEnd);
    }

    @Override
    protected char[] getAcceptedChars() {
        // Lower-case letters are listed beside capitals because filter turns them into capitals; a
        // newline is listed among the accepted characters too.
        return "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz\n".toCharArray();
    }

    @Override
    public int getInputType() {
        return InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_CLASS_NUMBER;
    }

}
