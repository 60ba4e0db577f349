package app.message.store;

/**
 * Passed to read observers after a mark-read request for one message: the server code (or -10000
 * when the request failed), its message text, and the id of the message that was to be marked.
 */
public class MarkReadEvent {

    public MarkReadEvent(int code, String message, String messageId) {
        this.code = code;
        this.message = message;
        this.messageId = messageId;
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

    private int code;
    private String message;
    private String messageId;
}
