/*
 * Key listener that upper-cases incoming text through filter while declaring only the number input
 * class to the keyboard.
 */
package app.input.filters;

import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.method.NumberKeyListener;

final class AllCapsNumberKeyListener extends NumberKeyListener {

    @Override
    public CharSequence filter(final CharSequence source, final int start, final int end, final Spanned destination, final int destinationStart,
            final int destinationEnd) {
        // Same AllCaps delegation as the other listeners, so letters still come out in capitals
        // whatever the input class.
        return new InputFilter.AllCaps().filter(source, start, end, destination, destinationStart, destinationEnd);
    }

    @Override
    protected char[] getAcceptedChars() {
        return "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz\n".toCharArray();
    }

    @Override
    public int getInputType() {
        // Only TYPE_CLASS_NUMBER is set, with no flags combined in.
        return InputType.TYPE_CLASS_NUMBER;
    }

}
