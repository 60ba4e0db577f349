/*
 * On a failed mark-all-read request, clears the store's pending mark-all request, publishes a
 * MarkAllReadResult with code -10000 and no message to the event bus and detailEvents, then logs
 * the Volley error.
 */
package app.message.store;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.main.util.log.Logger;

/**
 * 标记所有为已读请求的错误监听器
 */
class MarkAllReadErrorListener implements Response.ErrorListener {

    final MessageStore owner;

    MarkAllReadErrorListener(MessageStore owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        owner.markAllReadRequest = null;
        owner.eventBus.post(new MarkAllReadResult(-10000, null));

        owner.detailEvents.emit(new MarkAllReadResult(-10000, null));
        Logger.log(MessageStore.TAG, "标记所有站内信已读的请求 error:%s", new Object[]{error});
    }
}
