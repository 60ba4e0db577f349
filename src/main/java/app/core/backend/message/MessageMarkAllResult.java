/*
 * Read-only result contract. It carries no message id, since it covers all messages, and a
 * receiver decides success by comparing getCode with 0.
 */
package app.core.backend.message;

/**
 * 全部已读的结果
 * <p>
 * What the message list receives on the event bus after marking messages read: the server code
 * (0 = success, -10000 = the request failed) and the server's message text. Posted by
 * MessageStore as app.message.store.MarkAllReadResult.
 */
public interface MessageMarkAllResult {
    int getCode();

    String getErrorMessage();
}
