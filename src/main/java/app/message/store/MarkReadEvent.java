/*
 * Value holder whose code, text and id are stored by the constructor and returned by getters.
 * getId and getErrorMessage meet MessageMarkSingleResult by returning the same fields as
 * getMessageId and getMessage.
 */
package app.message.store;

import app.core.backend.message.MessageMarkSingleResult;

/**
 * Passed to read observers after a mark-read request for one message: the server code (or -10000
 * when the request failed), its message text, and the id of the message that was to be marked.
 */
public class MarkReadEvent implements MessageMarkSingleResult {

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

    /**
     * Same as {@link #getMessageId()}: the message list reads the result under this name.
     */
    @Override
    public String getId() {
        return messageId;
    }

    /**
     * Same as {@link #getMessage()}.
     */
    @Override
    public String getErrorMessage() {
        return message;
    }

    /**
     * These fields are private and written only in the constructor, with no setters, so an event
     * keeps the values it was built with.
     */
    private int code;
    private String message;
    private String messageId;
}
