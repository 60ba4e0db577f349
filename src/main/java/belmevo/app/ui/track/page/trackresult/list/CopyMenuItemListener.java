/*
 * Handles a choice in the copy popup that CopyMenuClickListener opens. Copy numbers calls the
 * presenter's copyNumber with position 0, and copy details calls copyDetails, both with the anchor
 * view's context and the listener's view model. Other ids are ignored.
 */
package belmevo.app.ui.track.page.trackresult.list;

import android.view.View;

import app.track.databinding.ViewIds;
import belmevo.app.uikit.widget.menu.ListenerBinder;

class CopyMenuItemListener implements ListenerBinder.OnItemSelectedListener {
    CopyMenuItemListener(TrackResultPresenter2.CopyMenuClickListener copyMenuClickListener, View onClick) {
        listener = copyMenuClickListener;
        anchorView = onClick;
    }

    final TrackResultPresenter2.CopyMenuClickListener listener;
    final View anchorView;

    @Override
    public void onItemSelected(int id) {
        if (id == ViewIds.menu_copy_numbers) {
            listener.presenter.copyNumber(anchorView.getContext(), listener.viewModel, 0);
        } else if (id == ViewIds.menu_copy_details) {
            listener.presenter.copyDetails(anchorView.getContext(), listener.viewModel);
        }
    }

}
