/*
 * Routes a popup choice for one list row to the main view model. The mark-as-read id calls
 * markAsRead with the row's id; the delete id calls deleteMessage with that id and the row's
 * unread flag. Other ids are ignored.
 */
package app.core.ui.message.screen.main.viewmodel;

import app.track.databinding.ViewIds;

import belmevo.app.uikit.widget.menu.ListenerBinder;

class MenuItemListener
        implements ListenerBinder.OnItemSelectedListener {
    final MessageListItem item;

    MenuItemListener(MessageListItem paramMessageListItem) {
        this.item = paramMessageListItem;
    }

    @Override
    public void onItemSelected(int paramInt) {
        if (paramInt == ViewIds.menu_mark_as_read) {
            this.item.viewModel.markAsRead(this.item.messageId);
        } else {
            if (paramInt == ViewIds.menu_delete) {
                this.item.viewModel.deleteMessage(this.item.messageId, this.item.unread.get());
            }
        }
    }
}
