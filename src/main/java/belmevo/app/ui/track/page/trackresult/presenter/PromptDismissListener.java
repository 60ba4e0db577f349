package belmevo.app.ui.track.page.trackresult.presenter;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

/**
 * Calls prompt.finish() only for focalType 3 or 8. Other values leave the prompt as it is.
 */
class PromptDismissListener implements MaterialTapTargetPrompt.PromptStateChangeListener {
    final TrackResultPresenter presenter;

    PromptDismissListener(TrackResultPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPromptStateChanged(MaterialTapTargetPrompt prompt, int focalType) {
        if (focalType == 3 || focalType == 8) {
            prompt.finish();
        }
    }
}
