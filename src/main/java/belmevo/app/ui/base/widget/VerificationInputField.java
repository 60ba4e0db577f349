/*
 * EditText that tracks one replaceable TextWatcher through setTextChangedListener.
 */
package belmevo.app.ui.base.widget;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The code input of a VerificationView. It keeps at most one outside text listener: setting a new
 * one removes the one set before.
 */
public class VerificationInputField extends AppCompatEditText {

    /**
     * Only the watcher set through setTextChangedListener; watchers added with
     * addTextChangedListener are neither tracked nor removed here.
     */
    private TextWatcher textChangedListener;

    public VerificationInputField(Context context) {
        super(context);
    }

    public VerificationInputField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerificationInputField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Passing null removes the current listener and leaves none. Setting the same listener again
     * removes and re-adds it, so it still runs once per edit.
     */
    public void setTextChangedListener(TextWatcher listener) {
        if (textChangedListener != null) {
            removeTextChangedListener(textChangedListener);
        }
        textChangedListener = listener;
        if (listener != null) {
            addTextChangedListener(listener);
        }
    }
}
