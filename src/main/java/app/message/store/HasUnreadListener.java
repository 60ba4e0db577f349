/*
 * Handles the has-unread reply. The pending init request is cleared, and owner.loaded takes the
 * server's Boolean only when the code is 0. The resulting flag, new or unchanged, is then
 * published as a ReadFlag to the event bus and clearEvents.
 */
package app.message.store;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;

/**
 * 是否有新消息消息的请求的监听器
 */
class HasUnreadListener implements ApiJsonRequest.ResponseListener<Boolean> {

    final MessageStore owner;

    HasUnreadListener(MessageStore owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(ApiResponse<Boolean> response) {
        owner.initRequest = null;
        if (response.getCode() == 0) {
            owner.loaded = response.getData();
        }
        owner.eventBus.post(new ReadFlag(owner.loaded));

        owner.clearEvents.emit(new ReadFlag(owner.loaded));
    }
}
