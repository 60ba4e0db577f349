/*
 * Countdown that shows the remaining whole seconds in the text view and disables it until time
 * runs out. When it finishes, the view shows the resend text and is enabled again.
 */
package belmevo.app.uikit.widget;

import android.os.CountDownTimer;

import app.shared.res.keys.CountDownKeys;

class CountDownTextTimer extends CountDownTimer {
    final YQCountDownTimeTextView textView;

    CountDownTextTimer(YQCountDownTimeTextView yQCountDownTimeTextView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        textView = yQCountDownTimeTextView;
    }

    @Override
    public void onFinish() {
        textView.setText(CountDownKeys.resendText.getString());
        textView.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The "{0}" placeholder gets the seconds remaining, truncated: 59500 ms becomes 59. The
        // view is disabled again on every tick.
        String text = CountDownKeys.resendCountText.getString().replace("{0}", millisUntilFinished / 1000 + "");
        textView.setText(text);
        textView.setEnabled(false);
    }
}
