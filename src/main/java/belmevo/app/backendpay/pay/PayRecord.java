/*
 * Gson-serialized state for one payment order. It holds the original request, its creation and
 * last-update times, and the latest status, result code and message, stored under short JSON keys.
 */
package belmevo.app.backendpay.pay;

import com.google.gson.annotations.SerializedName;

public class PayRecord {
    /**
     * The status values written in this package are 2, 3 and 4; isFinished also treats -1 as
     * final.
     */
    @SerializedName("ps")
    private int status = 0;
    @SerializedName("pr")
    private PaymentRequest request;
    @SerializedName("ct")
    private long createTime;
    @SerializedName("lt")
    private long lastTime;
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String message;

    public PayRecord(PaymentRequest request, long createTime) {
        this.request = request;
        this.createTime = createTime;
    }

    public int getCode() {
        return code;
    }

    void setStatus(int status) {
        this.status = status;
    }

    public PaymentRequest getRequest() {
        return request;
    }

    public boolean isFailed() {
        return status == -1;
    }

    /**
     * True for status 4 or -1, so a record at status 0, 2 or 3 is still in progress.
     */
    public boolean isFinished() {
        return isFailed() || status == 4;
    }

    void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    void setCode(int code) {
        this.code = code;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }
}
