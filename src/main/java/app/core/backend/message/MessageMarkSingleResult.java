/*
 * Read-only result contract. Unlike the mark-all result it carries getId, so a receiver can update
 * just the row of that message.
 */
package app.core.backend.message;

/**
 * 单条已读的结果
 * <p>
 * What the message list receives on the event bus after marking one message read: the server
 * code, the server's message text and the message id. Posted by MessageStore as
 * app.message.store.MarkSingleReadResult.
 */
public interface MessageMarkSingleResult {
    int getCode();

    String getId();

    String getErrorMessage();
}
