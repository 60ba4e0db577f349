/*
 * Observable integer that counts itself down once per second. Every set cancels the pending tick
 * and, for a positive value, posts CountDownTickTask again after 1000 ms.
 */
package belmevo.app.ui.user.page.usercenter.trackemailverify.viewmodel;

import belmevo.app.fundamental.Tools.Dispatcher;
import belmevo.app.uikit.databinding.observable.YQObservableInt;

public class CountDownObservableInt extends YQObservableInt {
    private Runnable runnable = new CountDownTickTask(this);

    CountDownObservableInt(int countDownStart) {
        // Followed by an explicit set so that a positive start value schedules its first tick.
        super(countDownStart);
        set(countDownStart);
    }

    void stopCountDown() {
        Dispatcher.cancel(runnable);
    }

    @Override
    public void set(Integer value) {
        super.set(value);
        stopCountDown();
        // schedule the next one-second tick while time remains
        if (value > 0) {
            Dispatcher.postDelayed(runnable, 1000L);
        }
    }
}
