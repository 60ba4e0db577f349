/*
 * Read-only result of a message list fetch: a response code, the server's message text and the
 * list of models. It is the payload type of the registry that MessageStore.getListEvents exposes.
 */
package app.message.store;

import java.util.List;

import belmevo.app.backend.msg.database.MessageModel;

public class MessageListResult {

    /**
     * Keeps the given list reference as is.
     */
    public MessageListResult(int code, String message, List<MessageModel> messages) {
        this.code = code;
        this.message = message;
        this.messages = messages;
    }

    public int getCode() {
        return code;
    }

    public List<MessageModel> getMessages() {
        return messages;
    }

    public String getMessage() {
        return message;
    }

    /** The server's message text, same as getMessage. */
    public String getErrorMessage() {
        return getMessage();
    }

    private int code;
    private List<MessageModel> messages;
    private String message;
}
