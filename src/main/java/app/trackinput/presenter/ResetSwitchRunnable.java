/*
 * Turns carrier auto-detection off in both the app settings and the view model's carrierAutoDetect
 * flag. TapTargetListener posts it through Dispatcher.
 */
package app.trackinput.presenter;

import belmevo.app.application.dagger.AppComponent;

class ResetSwitchRunnable implements Runnable {
    final TapTargetListener holder;

    ResetSwitchRunnable(TapTargetListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        AppComponent.get().settings().setAutoDetect(false);
        holder.tapTargetHolder.viewModel.carrierAutoDetect.set(false);
    }
}
