/*
 * Plain holder whose four values are set once by the constructor and read through getters. There
 * are no setters, so every observer sees the values the sender built.
 */
package app.message.store;

/**
 * Passed to the observers of getChannelEvents, which answers a detail request: the server code (or
 * -10000 when the request failed), its message text, the requested message id and the fetched
 * content, which is null on failure or when the message is not cached. The result sent on the bus,
 * MsgDetailResult, is of this kind.
 */
public class MessageChannelEvent {

    public MessageChannelEvent(int code, String message, String messageId, String content) {
        this.code = code;
        this.message = message;
        this.messageId = messageId;
        this.content = content;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getContent() {
        return content;
    }

    /**
     * All four fields are private and written only in the constructor; subclasses reach them only
     * through the getters.
     */
    private int code;
    private String message;
    private String messageId;
    private String content;
}
