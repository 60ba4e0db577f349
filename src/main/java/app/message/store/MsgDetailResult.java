/*
 * Adds only the MessageDetailResult interface on top of MessageChannelEvent; the constructor
 * passes all four values through unchanged.
 */
package app.message.store;

import app.core.backend.message.MessageDetailResult;

/**
 * 消息详情请求的结果
 * <p>
 * Sent on the event bus and to the channel observers: server code (-10000 when the request
 * failed), message text, message id and content (null on failure).
 */
public class MsgDetailResult extends MessageChannelEvent implements MessageDetailResult {

    public MsgDetailResult(int code, String message, String messageId, String content) {
        super(code, message, messageId, content);
    }
}
