/*
 * Reacts to state changes of the auto-detect prompt built by TapTargetShower. Depending on the
 * state, it finishes the prompt or schedules ResetSwitchRunnable.
 */
package app.trackinput.presenter;

import belmevo.app.fundamental.Tools.Dispatcher;

class TapTargetListener implements uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt.PromptStateChangeListener {
    final TapTargetShower tapTargetHolder;

    TapTargetListener(TapTargetShower tapTargetHolder) {
        this.tapTargetHolder = tapTargetHolder;
    }

    @Override
    public void onPromptStateChanged(uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt tapTargetView, int action) {
        // States 3 and 8 finish the prompt; states 6 and 4 turn auto-detection off
        if (action == 3 || action == 8) {
            tapTargetView.finish();
        }
        if (action == 6 || action == 4) {
            // The reset runs later through Dispatcher.post, not inside this callback.
            Dispatcher.post(new ResetSwitchRunnable(this));
        }
    }
}
