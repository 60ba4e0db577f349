/*
 * Runs on each change of the detail model's selectedIndex. It makes the selected item's id
 * current, then requests content through markAsRead when the header has none, or pushes cached
 * content into the header's fields.
 */
package app.core.ui.message.screen.detail.viewmodel;

import android.text.TextUtils;

import androidx.databinding.Observable;

class ActiveMessageCallback
        extends Observable.OnPropertyChangedCallback {
    final MessageDetailViewModel viewModel;

    ActiveMessageCallback(MessageDetailViewModel paramMessageDetailViewModel) {
        this.viewModel = paramMessageDetailViewModel;
    }

    @Override
    public void onPropertyChanged(Observable sender, int paramInt) {
        // selectedIndex must be a valid position in items here.
        MessageItem item = this.viewModel.items.get(this.viewModel.selectedIndex.get());
        this.viewModel.messageId = item.messageId;
        // content not loaded yet: request it, otherwise show what is cached
        if (TextUtils.isEmpty(item.header.content)) {
            this.viewModel.markAsRead(this.viewModel.messageId);
        } else {
            item.header.updateContent();
        }
    }
}
