package belmevo.app.ui.track.page.trackresult.presenter;

import d.a.a.a.l;

/**
 * Calls prompt.c() only for focalType 3 or 8. Other values leave the prompt as it is.
 */
class PromptDismissListener implements l.d_2 {
    final TrackResultPresenter presenter;

    PromptDismissListener(TrackResultPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(l prompt, int focalType) {
        if (focalType == 3 || focalType == 8) {
            prompt.c();
        }
    }
}
