/*
 * On a failed detail request, clears the store's pending detail request and publishes a
 * MsgDetailResult to the event bus and channelEvents. The result carries code -10000, no message,
 * the requested id and null content, and the error is then logged.
 */
package app.message.store;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.main.util.log.Logger;

/**
 * 根据站内信ID获取详情的请求的错误监听器
 */
class MsgDetailErrorListener implements Response.ErrorListener {

    final MessageStore owner;
    final String msgId;

    MsgDetailErrorListener(MessageStore owner, String msgId) {
        this.owner = owner;
        this.msgId = msgId;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        owner.messageDetailRequest = null;
        owner.eventBus.post(new MsgDetailResult(-10000, null, msgId, null));
        owner.channelEvents.emit(new MsgDetailResult(-10000, null, msgId, null));
        Logger.log(MessageStore.TAG, "获取站内信详情请求 error:%s", new Object[]{error});
    }
}
