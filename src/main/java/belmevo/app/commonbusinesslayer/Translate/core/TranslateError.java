/*
 * A VolleyError that keeps the network response and a detail string. getMessage returns that
 * detail, so logs and the failure event show the translator's reason instead of Volley's generic
 * message.
 */
package belmevo.app.commonbusinesslayer.Translate.core;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

/**
 * 翻译失败
 * <p>
 * The translator answered, but with an error or with something that does not fit the phrases
 * sent. The detail (the service's code and message, or what did not fit) goes into the failure
 * event.
 */
public class TranslateError extends VolleyError {
    private final String errorDetail;

    public TranslateError(String errorDetail, NetworkResponse response) {
        super(response);
        this.errorDetail = errorDetail;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    @Override
    public String getMessage() {
        return errorDetail;
    }
}
