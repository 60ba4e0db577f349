/*
 * Adds MessageMarkAllResult to MessageDetailEvent; getErrorMessage returns getMessage, so both
 * names yield the same stored text.
 */
package app.message.store;

import app.core.backend.message.MessageMarkAllResult;

/**
 * 标记已读请求的结果
 * <p>
 * Sent on the event bus and to the detail observers: server code (-10000 when the request failed)
 * and message text.
 */
public class MarkAllReadResult extends MessageDetailEvent implements MessageMarkAllResult {

    public MarkAllReadResult(int code, String message) {
        super(code, message);
    }

    @Override
    public String getErrorMessage() {
        return getMessage();
    }
}
