/*
 * Merges one page of message summaries into the local database and the store's memory map, then
 * publishes the whole map. On code 0 it clears the has-unread flag if it is set, and it may wipe
 * the showing state and memory first. It then splits entries into new and existing rows, writes
 * both groups, and decides from the page size whether more pages exist. Every path ends with a
 * MessageListResult, built from a copy of the memory map, on the event bus and listEvents.
 */
package app.message.store;

import app.main.util.log.Logger;
import app.message.model.MessageSummary;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.backend.msg.database.MessageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取站内信列表的请求的监听器
 */
class MsgDetailListListener implements ApiJsonRequest.ResponseListener<List<MessageSummary>> {

    final MessageStore owner;
    /**
     * When true, the incoming page replaces what was shown: the database showing state is reset
     * and the memory map is cleared before merging.
     */
    final boolean markRead;

    MsgDetailListListener(MessageStore owner, boolean markRead) {
        this.owner = owner;
        this.markRead = markRead;
    }

    @Override
    public void onResponse(ApiResponse<List<MessageSummary>> response) {
        owner.messageListRequest = null;
        if (response.getCode() == 0) {
            if (owner.loaded) {//监听到后台有新消息，使有红点的状态为false。
                owner.loaded = false;
                owner.eventBus.post(new ReadFlag(owner.loaded));
                owner.clearEvents.emit(new ReadFlag(owner.loaded));
            }

            if (markRead) {
                owner.messageDao.resetShowing();
                owner.messages.clear();
            }
            List<MessageSummary> serverMsgs = response.getData();
            // A null or empty page means nothing more to load. Loading stops, leftover rows are
            // hidden, and the current memory map is published with code 0.
            if (serverMsgs == null || serverMsgs.size() == 0) {
                owner.canLoadMore = false;
                owner.messageDao.hideRemaining();
                owner.eventBus.post(new MessageListResult(0, null, new ArrayList<>(owner.messages.values())));
                owner.listEvents.emit(new MessageListResult(0, null, new ArrayList<>(owner.messages.values())));
                return;
            }
            int count = serverMsgs.size();
            // Only a full page of 10 allows more loading: 10 summaries set canLoadMore true, and 7
            // set it false. The count includes null entries skipped below, so a page of 10 with
            // one null still allows loading more.
            owner.canLoadMore = count == 10;
            List<MessageModel> messages = new ArrayList<>();
            List<MessageModel> newMessages = new ArrayList<>();
            List<MessageModel> oldMessages = new ArrayList<>();
            for (MessageSummary msg : serverMsgs) {//创建实体
                MessageModel message;
                if (msg == null) {
                    Logger.logMessage("特殊事件", "json返回内容为null");
                    continue;
                }
                // Existing rows keep their stored creation time and only take the new title and
                // state; new rows also take the server's creation time.
                message = owner.messageDao.findById(msg.getId());
                if (message != null) {
                    oldMessages.add(message);
                    message.setTitle(msg.getTitle());
                    message.setState(msg.getState());
                } else {
                    message = new MessageModel(msg.getId());
                    newMessages.add(message);
                    message.setCreateTime(msg.getCreateTime());
                    message.setTitle(msg.getTitle());
                    message.setState(msg.getState());
                }
                // Each non-null entry on this page, new or existing, is marked as showing.
                message.setShowing(1);
                messages.add(message);
            }

            owner.messageDao.insert(newMessages);//插入新消息
            owner.messageDao.update(oldMessages);//更新旧消息

            if (!owner.canLoadMore) {//如果后面没有更多了，就把剩余的showing=0
                owner.messageDao.hideRemaining();
            }
            //更新MessageStore里面的内存缓存的内存列表
            for (MessageModel msg : messages) {
                owner.messages.put(msg.getId(), msg);
            }

        }
        //用为内存列表的复制进行UI分发
        owner.eventBus.post(new MessageListResult(response.getCode(), response.getMessage(), new ArrayList<>(owner.messages.values())));
        owner.listEvents.emit(new MessageListResult(response.getCode(), response.getMessage(), new ArrayList<>(owner.messages.values())));
    }
}
