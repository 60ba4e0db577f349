/*
 * Read-only result contract. getCode gives the server status and getErrorMessage the text to show.
 * getId tells a receiver which message the result belongs to, so it can act on that one item.
 */
package app.core.backend.message;

/**
 * 删除消息的结果
 * <p>
 * What the message screens receive on the event bus after a message was deleted (or a detail
 * request found nothing): the server code (0 = success, -10000 = the request failed), the
 * server's message text and the id of the message concerned. Posted by MessageStore as
 * app.message.store.SingleMsgResult.
 */
public interface MessageDeleteResult {
    int getCode();

    String getId();

    String getErrorMessage();
}
