/*
 * Drives the message list screen and acts as the RecyclerView scroll listener that triggers
 * paging. Pages of 10 are fetched from the MessageStore, the first with cursor "0" and later ones
 * with the last row's subtitle. Each list result rebuilds items through bindMessages, reusing rows
 * from itemMap by id. Mark-one, mark-all and delete set pendingAction and show a cancelable
 * progress dialog; their result events reset it and update rows or show an error toast.
 * loadingState tracks refresh and paging, and LoadingStateCallback mirrors it as a "ProgressBar"
 * row.
 */
package app.core.ui.message.screen.main.viewmodel;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.backend.message.MessageDeleteResult;
import app.message.store.MessageListResult;
import app.core.backend.message.MessageMarkAllResult;
import app.core.backend.message.MessageMarkSingleResult;
import app.message.store.MessageStore;
import app.progress.dialog.ContentProgressDialog;
import app.core.resources.keys.MainKeys;
import app.core.resources.keys.MessageRes;

import app.core.stats.events.Analytics2;
import belmevo.app.ui.deal.common.utils.ErrorMessages;
import app.core.ui.user.container.AppContainer;

import java.util.HashMap;
import java.util.List;

import belmevo.app.backend.msg.database.MessageModel;
import belmevo.app.fundamental.Tools.DialogHelper;
import belmevo.app.ui.user.msg.detail.common.MessageDetailActivity;
import belmevo.app.ui.user.msg.main.common.MessageMainActivity;
import belmevo.app.uikit.utils.ToastUtils;

public class MessageMainViewModel extends RecyclerView.OnScrollListener {
    public final ObservableArrayList<Object> items = new ObservableArrayList();
    public final ObservableField<String> title = new ObservableField();
    public final ObservableField<String> subtitle = new ObservableField();
    private final DialogHelper dialogHelper;
    private final MessageStore repository;
    /**
     * Keeps row objects by message id across rebuilds, so result events can reach a row by id.
     */
    private HashMap<String, MessageListItem> itemMap = new HashMap();

    public MessageMainActivity activity;
    // 2: deleting, 3: marking one as read, 4: marking all as read, -1: nothing pending
    private int pendingAction = -1;
    // -1: idle, 0: refreshing, 1: loading more
    public final ObservableInt loadingState = new ObservableInt(-1);
    /**
     * Vertical delta (dy) of the latest onScrolled call, read when scrolling stops.
     */
    private int scrollOffset = 0;

    /**
     * The first page is requested only if the store has not fetched everything. loadingState is
     * set to 0 before the callback is attached, so no progress row is added for this request.
     */
    public MessageMainViewModel(MessageMainActivity paramMessageMainActivity) {
        this.activity = paramMessageMainActivity;
        this.title.set(MainKeys.messageTitle.getValue("16"));
        this.subtitle.set(MessageRes.subtitle.getString());
        this.repository = AppContainer.getInstance().getMessageStore();
        this.dialogHelper = AppContainer.getInstance().getDialogHelper();
        this.repository.ensureRegistered(this);

        if (!this.repository.isAllFetched()) {
            this.repository.fetchList("0", 10);
            this.loadingState.set(0);
        }
        this.loadingState.addOnPropertyChangedCallback(new LoadingStateCallback(this));
    }


    private void showUserRequestDialog() {
        this.dialogHelper.show(activity, "USER_REQUEST_DIALOG_FRAGMENT");
    }

    private void showActionDialog() {
        Bundle localBundle = new Bundle();
        localBundle.putBoolean("cancelable", true);
        this.dialogHelper.show(activity, ContentProgressDialog.class, localBundle, "USER_REQUEST_DIALOG_FRAGMENT");
    }

    public void markAsRead(String paramString) {
        this.repository.markSingleRead(paramString);
        this.pendingAction = 3;
        showActionDialog();

        Analytics2.trackEvent("消息中心-操作", "列表-标记为已读");
    }

    public void openDetail(String paramString) {
        Intent localIntent = new Intent(this.activity, MessageDetailActivity.class);
        localIntent.putExtra("id", paramString);
        this.activity.startActivity(localIntent);

        Analytics2.trackEvent("消息中心-操作", "列表-查看详情");
    }

    /**
     * Cancels only the request matching pendingAction, or every store request when none is
     * pending, then clears pendingAction.
     */
    public void onResume() {
        switch (this.pendingAction) {
            case 2:
                this.repository.cancelDeleteRequest();
                break;
            case 3:
                this.repository.cancelMarkSingleRequest();
                break;
            case 4:
                this.repository.cancelMarkAllRequest();
                break;
            default:
                this.repository.cancelAll();
        }
        this.pendingAction = -1;
    }

    public void onStart() {
        showUserRequestDialog();

        this.repository.unregister(this);
    }

    /**
     * Shows the dialog again while the store is busy. When no list fetch is running, it resets
     * loadingState to idle, since refresh and loadMore act only from idle.
     */
    public void onStop() {
        if (this.repository.isBusy()) {
            showActionDialog();
        } else {
            this.pendingAction = -1;
        }
        if (!this.repository.isFetchingList()) {
            this.loadingState.set(-1);
        }

    }

    public void onPause() {
        this.repository.ensureRegistered(this);
        bindMessages(this.repository.getMessages());
    }


    public void onDestory() {
        this.repository.unregister(this);
        this.repository.cancelListRequest();
    }

    /** Same as onDestory. */
    public void onDestroy() {
        onDestory();
    }

    /**
     * An empty list does nothing. Otherwise the first row's subtitle goes to the store, and the
     * cast requires row 0 to be a MessageListItem.
     */
    public void markAllAsRead() {
        if (this.items.size() == 0) {
            return;
        }

        this.repository.markAllRead(((MessageListItem)this.items.get(0)).subtitle.get());
        this.pendingAction = 4;
        showActionDialog();


        Analytics2.trackEvent("消息中心-全部标记为已读");
    }

    /**
     * On success, each message row and its itemMap entry get unread set to true. These are the
     * same object when the rows came from bindMessages.
     */
    public void onEventMainThread(MessageMarkAllResult paramMessageMarkAllResult) {
        pendingAction = -1;
        showUserRequestDialog();

        if (paramMessageMarkAllResult.getCode() == 0) {
            for (Object objItem : items) {
                if (objItem instanceof MessageListItem) {
                    MessageListItem item = (MessageListItem) objItem;
                    item.unread.set(true);

                    itemMap.get(item.messageId).unread.set(true);
                }
            }
        } else {
            ToastUtils.show(this.activity, ErrorMessages.describeErrorCode(paramMessageMarkAllResult.getCode(), paramMessageMarkAllResult.getErrorMessage()));
        }
    }


    /**
     * Pages only when scrolling stops, the last step moved more than 10 pixels, the store has
     * more, and the last adapter position is visible. Example: a final dy of 25 with the last row
     * showing calls loadMore, while a dy of 4 just resets scrollOffset. The layout manager must be
     * a LinearLayoutManager.
     */
    @Override
    public void onScrollStateChanged(RecyclerView paramRecyclerView, int paramInt) {
        super.onScrollStateChanged(paramRecyclerView, paramInt);

        if (paramInt != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }

        if (this.scrollOffset > 10){
            if (this.repository.canLoadMoreMessages() && ((LinearLayoutManager) paramRecyclerView.getLayoutManager()).findLastVisibleItemPosition() == paramRecyclerView.getLayoutManager().getItemCount() - 1) {
                loadMore();
                this.scrollOffset = 0;
            }
        } else  {
            this.scrollOffset = 0;
        }

    }

    @Override
    public void onScrolled(RecyclerView paramRecyclerView, int paramInt1, int paramInt2) {
        super.onScrolled(paramRecyclerView, paramInt1, paramInt2);

        // Only the latest delta is kept, not a sum; upward scrolls give negative values and never
        // pass the > 10 check.
        this.scrollOffset = paramInt2;
    }

    public void deleteMessage(String paramString, boolean isUnRead) {
        this.repository.deleteMessages(paramString, isUnRead);
        this.pendingAction = 2;
        showActionDialog();

        Analytics2.trackEvent("消息中心-操作", "列表-删除");
    }

    /**
     * Ignored unless idle, so a second pull during a fetch starts no new request.
     */
    public void refresh(){
        if (this.loadingState.get() == -1) {
            this.loadingState.set(0);
            this.repository.fetchList("0", 10);
            if (this.repository.isAllFetched()) {
                Analytics2.trackEvent("消息中心-首页下拉刷新");
            }
        }
    }

    /**
     * Setting loadingState to 1 makes LoadingStateCallback append "ProgressBar" at once, so the
     * last element is usually that marker and the one before it supplies the cursor. Example: [A,
     * B] becomes [A, B, "ProgressBar"], and B's subtitle is sent to fetch 10 more.
     */
    public void loadMore() {
        if (this.loadingState.get() == -1 && repository.canLoadMoreMessages()) {
            loadingState.set(1);

            Object lastItem = items.get(items.size() - 1);

            // the last row may be the progress row rather than a message
            if (!(lastItem instanceof MessageListItem)) {
                lastItem = items.get(items.size() - 2);
            }
            repository.fetchList(((MessageListItem) lastItem).subtitle.get(), 10);

            Analytics2.trackEvent("消息中心-上拉加载更多");
        }
    }

    /**
     * On success the row for the returned id gets unread set to true; an id not found in itemMap
     * is ignored.
     */
    public void onEventMainThread(MessageMarkSingleResult result) {
        this.pendingAction = -1;
        this.showUserRequestDialog();
        if (result.getCode() == 0) {

            MessageListItem activeItem = this.itemMap.get(result.getId());
            if (activeItem != null) {
                ((MessageListItem) items.get(items.indexOf(activeItem))).unread.set(true);
                activeItem.unread.set(true);
            }
        } else {
            ToastUtils.show(this.activity, ErrorMessages.describeErrorCode(result.getCode(), result.getErrorMessage()));
        }
    }

    /**
     * Replaces the list in store order and drops any "ProgressBar" marker. Existing rows only
     * refresh unread from state 1; new rows are created and cached.
     */
    private void bindMessages(List<MessageModel> messageModels) {
        this.items.clear();
        for (MessageModel messageModel : messageModels) {
            MessageListItem item = itemMap.get(messageModel.getId());
            if (item == null) {
                item = new MessageListItem(this, messageModel);
                itemMap.put(messageModel.getId(), item);
            } else {
                item.unread.set(messageModel.getState() == 1);
            }

            this.items.add(item);
        }
    }

    /**
     * On success the row with the returned id is removed; if itemMap has no such id, remove is
     * given null.
     */
    public void onEventMainThread(MessageDeleteResult paramDeleteResult) {
        pendingAction = -1;
        showUserRequestDialog();

        if (paramDeleteResult.getCode() == 0) {
            MessageListItem localMessageItem = itemMap.get(paramDeleteResult.getId());
            items.remove(localMessageItem);
        } else {
            ToastUtils.show(this.activity, ErrorMessages.describeErrorCode(paramDeleteResult.getCode(), paramDeleteResult.getErrorMessage()));
        }
    }

    /**
     * Even on error, loadingState returns to idle and rows are rebuilt from the result's messages.
     * Setting -1 first removes the progress row before the rebuild.
     */
    public void onEventMainThread(MessageListResult paramListResult) {
        if (paramListResult.getCode() != 0) {
            ToastUtils.show(this.activity, ErrorMessages.describeErrorCode(paramListResult.getCode(), paramListResult.getErrorMessage()));
        }
        this.loadingState.set(-1);
        bindMessages(paramListResult.getMessages());
    }
}
