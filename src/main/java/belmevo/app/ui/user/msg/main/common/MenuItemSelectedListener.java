/*
 * Toolbar menu handler that marks every message as read through the activity's presenter, whatever
 * item id was selected.
 */
package belmevo.app.ui.user.msg.main.common;

import belmevo.app.uikit.widget.menu.ListenerBinder;

class MenuItemSelectedListener implements ListenerBinder.OnItemSelectedListener {
    final MessageMainActivity activity;

    MenuItemSelectedListener(MessageMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int itemId) {
        activity.presenter.markAllAsRead();
    }
}
