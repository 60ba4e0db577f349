/*
 * On a failed list request, marks the store as not fully fetched and clears the pending list
 * request. It then publishes a MessageListResult with code -10000 and a copy of the current memory
 * map, so listeners keep what was already loaded, and logs the error.
 */
package app.message.store;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.main.util.log.Logger;

import java.util.ArrayList;

/**
 * 获取站内信列表的请求的错误监听器
 */
class MsgListErrorListener implements Response.ErrorListener {

    final MessageStore owner;

    MsgListErrorListener(MessageStore owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        owner.fetchedAll = false;//加载失败，没有全部获取完毕。
        owner.messageListRequest = null;
        owner.eventBus.post(new MessageListResult(-10000, null, new ArrayList<>(owner.messages.values())));

        owner.listEvents.emit(new MessageListResult(-10000, null, new ArrayList<>(owner.messages.values())));
        Logger.log(MessageStore.TAG, "获取站内信列表的请求 error:%s", new Object[]{error});
    }
}
