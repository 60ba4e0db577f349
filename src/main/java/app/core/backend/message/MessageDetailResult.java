/*
 * Read-only result contract. A receiver checks getCode against 0 before using getContent, because
 * the content is null when the fetch failed.
 */
package app.core.backend.message;

/**
 * 消息详情的结果
 * <p>
 * What the detail screen receives on the event bus after fetching a message's content: the server
 * code (0 = success) and the content, null on failure. Posted by MessageStore as
 * app.message.store.MsgDetailResult.
 */
public interface MessageDetailResult {
    int getCode();

    String getContent();
}
