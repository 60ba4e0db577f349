/*
 * Holds a code, a text and a message id, each set once in the constructor and returned by its
 * getter.
 */
package app.message.store;

/**
 * Passed to the observers of getCountEvents after a request that changes the stored messages
 * (delete, or a detail request that found nothing): the server code (or -10000 on failure), its
 * message text and the message id concerned. The result sent on the bus, SingleMsgResult, is of
 * this kind.
 */
public class UnreadCountEvent {

    public UnreadCountEvent(int code, String message, String messageId) {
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

    /**
     * Private with no setters, so subclasses such as SingleMsgResult read them only through the
     * getters.
     */
    private int code;
    private String message;
    private String messageId;
}
