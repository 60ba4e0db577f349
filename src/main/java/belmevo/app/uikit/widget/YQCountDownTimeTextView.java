/*
 * Text view that shows the resend text and can run a countdown on itself. Each call to
 * startCountDown creates and starts a CountDownTextTimer that ticks every 1000 ms.
 */
package belmevo.app.uikit.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.shared.res.keys.CountDownKeys;

public class YQCountDownTimeTextView extends AppCompatTextView {

    /**
     * Holds the most recently started timer.
     */
    private CountDownTimer countDownTimer;

    public YQCountDownTimeTextView(Context context) {
        this(context, null);
    }

    public YQCountDownTimeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YQCountDownTimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The view starts out showing the resend text, the same text it returns to when a
        // countdown ends.
        setText(CountDownKeys.resendText.getString());
    }

    public void startCountDown(int millisInFuture) {
        // Example: 60000 ms gives about sixty ticks, one per second, before onFinish enables the
        // view again.
        countDownTimer = new CountDownTextTimer(this, millisInFuture, 1000).start();
    }
}
