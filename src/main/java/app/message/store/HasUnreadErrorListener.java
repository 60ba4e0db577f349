/*
 * On a failed has-unread request, clears the pending init request and republishes the store's
 * current loaded flag, unchanged, as a ReadFlag to the event bus and clearEvents.
 */
package app.message.store;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 是否有新消息消息的请求的错误监听器
 */
class HasUnreadErrorListener implements Response.ErrorListener {

    final MessageStore owner;

    HasUnreadErrorListener(MessageStore owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        owner.initRequest = null;
        owner.eventBus.post(new ReadFlag(owner.loaded));

        owner.clearEvents.emit(new ReadFlag(owner.loaded));
    }
}
