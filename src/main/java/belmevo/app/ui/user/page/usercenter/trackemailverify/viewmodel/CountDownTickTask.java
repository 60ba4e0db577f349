/*
 * One countdown tick: lowers the value by one, and that set schedules the next tick while the
 * value stays above zero, so 2 goes to 1, then 0, then stops.
 */
package belmevo.app.ui.user.page.usercenter.trackemailverify.viewmodel;

class CountDownTickTask implements Runnable {
    final CountDownObservableInt countDown;

    CountDownTickTask(CountDownObservableInt countDown) {
        this.countDown = countDown;
    }

    @Override
    public void run() {
        Integer countDownInt = countDown.get();

        if (countDownInt != null) {
            countDown.set(countDownInt - 1);
        }
    }
}
