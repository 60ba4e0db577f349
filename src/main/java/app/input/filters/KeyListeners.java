/*
 * Exposes one shared instance of each all-caps listener so callers outside the package can attach
 * them without constructing the package-private classes.
 */
package app.input.filters;

import android.text.method.KeyListener;

public class KeyListeners {
    public final static KeyListener allCapsTextListener = new AllCapsTextKeyListener();
    public final static KeyListener allCapsMultilineListener = new AllCapsMultilineKeyListener();
    public final static KeyListener allCapsFlaggedListener = new AllCapsFlaggedKeyListener();
    public final static KeyListener allCapsNumberListener = new AllCapsNumberKeyListener();
}
