/*
 * Holds a code and a text, both fixed by the constructor and read through two getters;
 * MarkAllReadResult builds on it.
 */
package app.message.store;

/**
 * Passed to the observers of getDetailEvents, which answers the mark-all-read request: the server
 * code (or -10000 when the request failed) and its message text. The result sent on the bus,
 * MarkAllReadResult, is of this kind.
 */
public class MessageDetailEvent {

    public MessageDetailEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Private and without setters, so the values never change after construction.
     */
    private int code;
    private String message;
}
