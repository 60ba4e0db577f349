/*
 * On a failed single-read request, clears the store's pending single-read request. It then
 * publishes a MarkSingleReadResult carrying code -10000, no message and the message id to the
 * event bus and readEvents, and logs the Volley error.
 */
package app.message.store;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.main.util.log.Logger;

/**
 * 标记单条为已读请求的错误监听器
 */
class MarkSingleReadErrorListener implements Response.ErrorListener {

    final MessageStore owner;
    final String msgId;

    MarkSingleReadErrorListener(MessageStore owner, String msgId) {
        this.owner = owner;
        this.msgId = msgId;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        owner.markSingleReadRequest = null;
        owner.eventBus.post(new MarkSingleReadResult(-10000, null, msgId));
        owner.readEvents.emit(new MarkSingleReadResult(-10000, null, msgId));
        Logger.log(MessageStore.TAG, "标记单条站内信已读的请求 error:%s", new Object[]{error});
    }
}
