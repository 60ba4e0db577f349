/*
 * A checked exception that keeps an int code beside the message.
 */
package belmevo.app.backend.common;

/**
 * 带错误码的异常
 * <p>
 * A failed call as a list loader reports it: the server's Code and Message, or -10000 and no
 * message when no answer came.
 */
public class ErrorCodeException extends Exception {
    private final int code;

    public ErrorCodeException(int code, String message) {
        super(message);
        this.code = code;
    }

    @Override
    public String toString() {
        // A null message is left out: (-10000, null) prints the class name then ": -10000", while
        // (5, "x") ends with ": 5 x".
        return getClass().getName() + ": " + code + (getMessage() == null ? "" : " " + getMessage());
    }
}
