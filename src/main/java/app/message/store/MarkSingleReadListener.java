/*
 * Handles the success reply of a read request tied to one message id. It clears the store's
 * markAllReadRequest. On code 0 it calls messageDao.markAllRead with that id and sets state 1 on
 * every message in the memory map. The result goes out as a MarkAllReadResult to the event bus and
 * detailEvents.
 */
package app.message.store;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.backend.msg.database.MessageModel;

/**
 * 标记所有为已读请求的监听器
 */
class MarkSingleReadListener implements ApiJsonRequest.ObjectResponseListener {

    final MessageStore owner;
    final String msgId;

    MarkSingleReadListener(MessageStore owner, String msgId) {
        this.owner = owner;
        this.msgId = msgId;
    }

    @Override
    public void onResponse(ApiResponse<Object> response) {
        owner.markAllReadRequest = null;
        if (response.getCode() == 0) {
            owner.messageDao.markAllRead(msgId);
            for (MessageModel message : owner.messages.values()) {
                message.setState(1);
            }
        }
        owner.eventBus.post(new MarkAllReadResult(response.getCode(), response.getMessage()));

        owner.detailEvents.emit(new MarkAllReadResult(response.getCode(), response.getMessage()));
    }
}
