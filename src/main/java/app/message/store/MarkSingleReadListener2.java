/*
 * Handles the server's reply to the single mark-as-read request started by
 * MessageStore.markSingleRead. It frees the store's in-flight slot. On code 0 it sets the cached
 * model's state and writes that model back through the DAO. It then announces the outcome as a
 * MarkReadEvent on both the store's EventBus and its readEvents dispatcher.
 */
package app.message.store;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.backend.msg.database.MessageModel;

import java.util.ArrayList;
import java.util.List;

class MarkSingleReadListener2 implements ApiJsonRequest.ObjectResponseListener {

    MarkSingleReadListener2(MessageStore store, String messageId) {
        this.store = store;
        this.messageId = messageId;
    }

    @Override
    public void onResponse(ApiResponse<Object> response) {
        // Cleared first so that markSingleRead accepts a new request whatever the outcome.
        store.markSingleReadRequest = null;

        if (response.getCode() == 0) {
            MessageModel newModel = store.messages.get(messageId);
            // A message missing from the cache still reports success, with null message text, and
            // nothing is written to the database.
            if (newModel == null) {
                store.eventBus.post(new MarkReadEvent(0, null, messageId));
                store.readEvents.dispatch(new MarkReadEvent(0, null, messageId));
                return;
            }
            // 1 is the same state value that markSingleRead sent to the server.
            newModel.setState(1);
            List<MessageModel> models = new ArrayList<>();
            models.add(newModel);
            store.messageDao.updateAll(models);
        }
        store.eventBus.post(new MarkReadEvent(response.getCode(), response.getMessage(), messageId));
        store.readEvents.dispatch(new MarkReadEvent(response.getCode(), response.getMessage(), messageId));
    }

    final String messageId;

    final MessageStore store;
}
