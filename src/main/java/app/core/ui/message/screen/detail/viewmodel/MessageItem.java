/*
 * Builds the rows shown for one message on the detail screen, in this order: title label, creation
 * time, a plain "dividing_line" string marker, and the HeaderItem holding the content. The header
 * points back here, and messageId lets the detail model find this item in its map.
 */
package app.core.ui.message.screen.detail.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import belmevo.app.backend.msg.database.MessageModel;

public class MessageItem {
    public final ObservableList<Object> items = new ObservableArrayList();
    public ObservableField<Object> selectedItem = new ObservableField();
    public MessageDetailViewModel parent;
    public HeaderItem header;
    public String messageId;

    public MessageItem(MessageDetailViewModel paramMessageDetailViewModel, MessageModel paramMessageModel) {
        this.parent = paramMessageDetailViewModel;
        this.items.add(new LabelItem(paramMessageModel.getTitle()));
        this.items.add(new TitleItem(paramMessageModel.getCreateTime()));
        this.items.add("dividing_line");
        this.header = new HeaderItem(this, paramMessageModel.getContent());
        this.items.add(this.header);

        this.messageId = paramMessageModel.getId();
    }
}
