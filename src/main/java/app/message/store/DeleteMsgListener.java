/*
 * Handles the server reply to a delete-state request for one message. The store's pending delete
 * request is cleared first. On code 0 the message is removed from both the database and the
 * in-memory map. In every case a SingleMsgResult with the server code goes to the event bus and to
 * countEvents.
 */
package app.message.store;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.backend.msg.database.MessageModel;

/**
 * 设置消息状态为已删除的请求的成功监听器
 */
class DeleteMsgListener implements ApiJsonRequest.ObjectResponseListener {

    final MessageStore owner;
    final String msgId;

    DeleteMsgListener(MessageStore owner, String msgId) {
        this.owner = owner;
        this.msgId = msgId;
    }

    @Override
    public void onResponse(ApiResponse<Object> response) {
        owner.deleteRequest = null;
        if (response.getCode() == 0) {

            MessageModel message = owner.messages.get(msgId);//获取内存缓存列表
            // A message missing from memory has no local object to pass to the DAO, so code 0 is
            // reported and the method returns early without touching the database.
            if (message == null) {
                owner.eventBus.post(new SingleMsgResult(0, null, msgId));
                owner.countEvents.emit(new SingleMsgResult(0, null, msgId));
                return;
            }
            // The database row is deleted before the map entry, and both use the object found in
            // memory.
            owner.messageDao.delete(message);
            owner.messages.remove(msgId);//内存列表删除指定id
        }
        owner.eventBus.post(new SingleMsgResult(response.getCode(), response.getMessage(), msgId));
        owner.countEvents.emit(new SingleMsgResult(response.getCode(), response.getMessage(), msgId));
    }
}
