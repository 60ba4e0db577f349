/*
 * Gives UnreadCountEvent the MessageDeleteResult interface. getId returns the stored message id
 * and getErrorMessage the stored text, both through the parent's getters, and no data is added.
 */
package app.message.store;

import app.core.backend.message.MessageDeleteResult;

/**
 * 单条消息操作的结果
 * <p>
 * Sent on the event bus and to the count observers after a delete, or after a detail request that
 * found nothing: server code (-10000 when the request failed), message text and message id.
 */
public class SingleMsgResult extends UnreadCountEvent implements MessageDeleteResult {

    public SingleMsgResult(int code, String message, String messageId) {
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
