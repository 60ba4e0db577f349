/*
 * Menu item listener that deletes the currently shown message through the view model, whatever
 * item id is selected.
 */
package belmevo.app.ui.user.msg.detail.common;

import belmevo.app.uikit.widget.menu.ListenerBinder;

class RefreshCallback implements ListenerBinder.OnItemSelectedListener {
    final MessageDetailActivity activity;

    RefreshCallback(MessageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int id) {
        activity.viewModel.deleteCurrentMessage();
    }
}
