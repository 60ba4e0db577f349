/*
 * Retry button handler that calls translateTrackNo on the view model reached through its
 * PageSelectionCallback.
 */
package belmevo.app.ui.track.page.trackresult.presenter;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final PageSelectionCallback holder;

    RetryClickListener(PageSelectionCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.viewModel.translateTrackNo();
    }
}
