/*
 * Represents one row of the main message list, filled from a MessageModel. It holds the title, the
 * creation time as subtitle, and an unread flag that is true when the model's state is 1. The
 * row's popup menu sends choices back to its MessageMainViewModel through MenuItemListener.
 */
package app.core.ui.message.screen.main.viewmodel;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.track.databinding.ViewIds;
import app.res.keys.AppConstants;
import app.core.resources.keys.MessageRes;

import java.util.ArrayList;
import java.util.List;

import belmevo.app.backend.msg.database.MessageModel;
import belmevo.app.uikit.utils.ListPopupUtils;

public class MessageListItem {
    public final ObservableField<String> title = new ObservableField();
    public final ObservableField<String> subtitle = new ObservableField();
    public final ObservableBoolean unread = new ObservableBoolean(false);
    public String messageId;
    public MessageMainViewModel viewModel;

    public MessageListItem(MessageMainViewModel paramMessageMainViewModel, MessageModel paramMessageModel) {
        this.messageId = paramMessageModel.getId();
        this.title.set(paramMessageModel.getTitle());
        this.subtitle.set(paramMessageModel.getCreateTime());
        this.unread.set(paramMessageModel.getState() == 1);
        this.viewModel = paramMessageMainViewModel;
    }

    public void showMenu(View view) {
        List<ListPopupUtils.PopupItem> menuItems = new ArrayList<>();
        // The mark-as-read entry appears only while unread is false, but delete always appears, so
        // the menu has one or two entries.
        if (!unread.get()) {
            menuItems.add(new ListPopupUtils.PopupItem(ViewIds.menu_mark_as_read, "", MessageRes.markAsRead.getString()));
        }
        menuItems.add(new ListPopupUtils.PopupItem(ViewIds.menu_delete, "", AppConstants.deleteLabel.getString()));

        ListPopupUtils.showPopup(view, menuItems, new MenuItemListener(this));
    }

}
