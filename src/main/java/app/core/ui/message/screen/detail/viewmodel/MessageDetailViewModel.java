/*
 * Drives the message detail screen. It reads the current id, builds one MessageItem per stored
 * message and selects the current one; through ActiveMessageCallback, selecting loads or shows
 * that item's content. Each store request sets pendingAction and opens a cancelable progress
 * dialog, and the store's result events, handled in onEventMainThread, reset it and update the
 * items. itemMap reuses items by id, so content fetched earlier survives loadMessages.
 */
package app.core.ui.message.screen.detail.viewmodel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;

import app.core.backend.message.MessageDeleteResult;
import app.core.backend.message.MessageDetailResult;
import app.message.store.MessageStore;

import app.core.stats.events.Analytics2;
import belmevo.app.ui.deal.common.utils.ErrorMessages;
import app.core.ui.user.container.AppContainer;
import app.progress.dialog.ContentProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import belmevo.app.backend.msg.database.MessageModel;
import belmevo.app.fundamental.Tools.DialogHelper;
import belmevo.app.ui.user.msg.detail.common.MessageDetailActivity;
import belmevo.app.uikit.utils.ToastUtils;

public class MessageDetailViewModel {
    private final DialogHelper dialogHelper;
    private final MessageStore repository;
    public final ObservableArrayList<MessageItem> items = new ObservableArrayList();
    public Map<String, MessageItem> itemMap = new HashMap();
    /**
     * ObservableInt.set only notifies when the value changes, which is why updateSelection calls
     * notifyChange itself.
     */
    public final ObservableInt selectedIndex = new ObservableInt(-1);
    public MessageDetailActivity activity;
    public String messageId;
    // 0: loading the detail, 1: deleting, -1: nothing pending
    private int pendingAction = -1;

    public MessageDetailViewModel(MessageDetailActivity paramMessageDetailActivity, Bundle paramBundle) {
        this.activity = paramMessageDetailActivity;
        this.repository = AppContainer.getInstance().getMessageStore();
        this.dialogHelper = AppContainer.getInstance().getDialogHelper();

        this.repository.ensureRegistered(this);

        readMessageId(paramMessageDetailActivity.getIntent(), paramBundle);
        this.selectedIndex.addOnPropertyChangedCallback(new ActiveMessageCallback(this));
    }

    /**
     * Clamps the index to the last item and always notifies, so the callback handles the new
     * selection even when the index is unchanged. With no items left the screen is closed.
     * Example: 3 items at index 2, delete the last, 2 remain and the index becomes 1.
     */
    private void updateSelection() {
        if (this.items.size() > 0) {
            this.selectedIndex.set(this.selectedIndex.get() > this.items.size() - 1 ? this.items.size() - 1 : this.selectedIndex.get());
            this.selectedIndex.notifyChange();
        } else {
            this.activity.navigateUpOrFinish();
        }
    }

    /**
     * Checks the saved bundle first, then the "id" extra, then the "id" query parameter of the
     * data URI; if none exists, messageId stays null.
     */
    private void readMessageId(Intent paramIntent, Bundle paramBundle) {
        if (paramBundle != null) {
            this.messageId = paramBundle.getString("id");
        } else if (paramIntent.hasExtra("id")) {
            this.messageId = paramIntent.getStringExtra("id");
        } else {
            Uri data = paramIntent.getData();
            if (data != null) {
                this.messageId = data.getQueryParameter("id");
            }
        }
    }

    private void showDeleteConfirmDialog() {
        Bundle localBundle = new Bundle();
        localBundle.putBoolean("cancelable", true);

        this.dialogHelper.show(this.activity, ContentProgressDialog.class, localBundle, "USER_REQUEST_DIALOG_FRAGMENT");
    }

    private void showUserRequestDialog() {
        this.dialogHelper.show(this.activity, "USER_REQUEST_DIALOG_FRAGMENT");
    }

    /**
     * Cancels the request the dialog was covering; a cancelled detail load also expands the
     * current header, which needs an itemMap entry for messageId.
     */
    public void onDialogDismissed() {
        switch (this.pendingAction) {
            case 0:
                this.repository.cancelDetailRequest();
                MessageDetailViewModel.this.itemMap.get(MessageDetailViewModel.this.messageId).header.expanded.set(true);
                break;
            case 1:
                this.repository.cancelDeleteRequest();
        }
        this.pendingAction = -1;
    }

    /**
     * Code 0 removes the deleted item and re-clamps the selection; any other code shows a toast
     * built from the code and the error message.
     */
    public void onEventMainThread(MessageDeleteResult paramDeleteResult) {
        pendingAction = -1;
        showUserRequestDialog();

        if (paramDeleteResult.getCode() == 0) {
            MessageItem localMessageItem = itemMap.get(paramDeleteResult.getId());
            if (localMessageItem != null) {
                items.remove(localMessageItem);
                updateSelection();
            }
        } else {
            ToastUtils.show(this.activity, ErrorMessages.describeErrorCode(paramDeleteResult.getCode(), paramDeleteResult.getErrorMessage()));
        }
    }

    /**
     * Requests the detail for the id from the store, records a detail load as pending, and shows
     * the cancelable dialog.
     */
    public void markAsRead(String paramString) {
        this.repository.fetchDetail(paramString);
        this.pendingAction = 0;
        showDeleteConfirmDialog();
    }

    public void deleteCurrentMessage() {
        this.repository.deleteMessages(this.messageId, true);
        this.pendingAction = 1;
        showDeleteConfirmDialog();

        Analytics2.trackEvent("消息中心-操作", "详情-删除");
    }

    public void onResume() {
        showUserRequestDialog();

        this.repository.cancelDetailRequest();
        this.repository.cancelDeleteRequest();
        this.repository.unregister(this);
    }

    /**
     * Shows the dialog again while the store is still busy; otherwise any stale pendingAction is
     * cleared.
     */
    public void onStart() {
        if (this.repository.isBusy()) {
            showDeleteConfirmDialog();
        } else {
            this.pendingAction = -1;
        }
    }

    /**
     * Rebuilds the list in store order, reusing cached items by id, then selects the item for
     * messageId; if that id is not in the list, the screen is closed.
     */
    public void loadMessages() {
        this.repository.ensureRegistered(this);
        this.items.clear();
        List<MessageModel> messageModels = this.repository.getMessages();

        List<MessageItem> items = new ArrayList<>();
        for (MessageModel message : messageModels) {
            MessageItem item = this.itemMap.get(message.getId());
            if (item == null) {
                item = new MessageItem(this, message);
                this.itemMap.put(message.getId(), item);
            }
            items.add(item);
        }
        MessageItem activeItem = itemMap.get(messageId);

        this.items.addAll(items);
        int index = this.items.indexOf(activeItem);
        if (index != -1) {
            this.selectedIndex.set(index);
        } else {
            this.activity.navigateUpOrFinish();
        }
    }

    /**
     * A non-zero code leaves the header expanded. Code 0 stores the content and pushes it into the
     * mapped item's header and into the selected item's header text. messageId must have an
     * itemMap entry.
     */
    public void onEventMainThread(MessageDetailResult result) {
        this.showUserRequestDialog();

        this.itemMap.get(messageId).selectedItem.notifyChange();
        this.pendingAction = -1;
        MessageItem item = this.itemMap.get(this.messageId);
        item.header.expanded.set(result.getCode() != 0);
        if (result.getCode() == 0) {
            item.header.content = result.getContent();
            item.header.updateContent();
            this.items.get(this.selectedIndex.get()).header.header.set(result.getContent());
        }

    }

    /**
     * Written under "id", the first key readMessageId checks on restore.
     */
    public void saveState(Bundle bundle) {
        bundle.putString("id", this.messageId);
    }
}
