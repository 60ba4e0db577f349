/*
 * An immutable value object that carries the outcome of one payment. All three fields are set once
 * in the constructor and are only read afterwards.
 */
package belmevo.app.backendpay.pay;

/**
 * Posted by PayManager once a payment has its final result: the order id, the result code (0 for
 * a verified payment) and the server's message, which may be null. The full result is also kept in
 * the order's PayRecord.
 */
public class PayCompletedEvent {

    /**
     * Nothing is checked here, so a null order id or a null message is stored exactly as given.
     */
    public PayCompletedEvent(String orderId, int code, String message) {
        this.orderId = orderId;
        this.code = code;
        this.message = message;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    private final String orderId;
    private final int code;
    private final String message;
}
