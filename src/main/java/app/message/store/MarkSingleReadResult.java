/*
 * Adds no data to MarkReadEvent. Its getId and getErrorMessage go through getMessageId and
 * getMessage, which read the same fields as the parent's overrides, so the results are identical.
 */
package app.message.store;

import app.core.backend.message.MessageMarkSingleResult;

/**
 * 单条标记已读的结果
 * <p>
 * Sent on the event bus and to the read observers: server code (-10000 when the request failed),
 * message text and message id.
 */
public class MarkSingleReadResult extends MarkReadEvent implements MessageMarkSingleResult {

    public MarkSingleReadResult(int code, String message, String messageId) {
        super(code, message, messageId);
    }

    @Override
    public String getId() {
        return getMessageId();
    }

    @Override
    public String getErrorMessage() {
        return getMessage();
    }
}
