/*
 * Handles a failed delete-state request for one message: it clears the store's pending delete
 * request, publishes a SingleMsgResult with code -10000, no message and the message id to the
 * event bus and countEvents, then logs the Volley error.
 */
package app.message.store;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.main.util.log.Logger;

/**
 * 设置消息状态为已删除的请求的错误监听器
 */
class DeleteMsgErrorListener implements Response.ErrorListener {

    final MessageStore owner;
    final String msgId;

    DeleteMsgErrorListener(MessageStore owner, String msgId) {
        this.owner = owner;
        this.msgId = msgId;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        owner.deleteRequest = null;
        owner.eventBus.post(new SingleMsgResult(-10000, null, msgId));
        owner.countEvents.emit(new SingleMsgResult(-10000, null, msgId));
        Logger.log(MessageStore.TAG, "删除站内信的请求 error:%s", new Object[]{error});
    }
}
