/*
 * Wraps HurlStack's executeRequest to log each request's method, URL and outcome at debug level.
 * When a response comes back it logs the status and the milliseconds taken; on an IOException it
 * logs the exception and rethrows it unchanged. AuthFailureError passes through without a log
 * line. NetworkClient2 uses this stack in place of the plain one when the logger is in debug mode.
 */
package belmevo.app.fundamental.NetworkCommunication;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.HttpResponse;
import com.android.volley.toolbox.HurlStack;

import java.io.IOException;
import java.util.Map;

import app.main.util.log.Logger;

/**
 * 调试版本使用的HTTP栈
 * <p>
 * A HurlStack with the platform's own TLS settings that logs every exchange: method, URL, status
 * and time taken, or the failure.
 */
public class CustomHttpStack extends HurlStack {
    private static final String TAG = CustomHttpStack.class.getName();

    public CustomHttpStack() {
        super();
    }

    @Override
    public HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        // The clock is read just before the super call, so the logged time covers only the work
        // done inside that call.
        long start = System.currentTimeMillis();
        try {
            HttpResponse response = super.executeRequest(request, additionalHeaders);
            Logger.debug(TAG, "%s %s -> %s (%sms)", new Object[]{methodName(request.getMethod()), request.getUrl(),
                    response.getStatusCode(), System.currentTimeMillis() - start});
            return response;
        } catch (IOException e) {
            Logger.debug(TAG, "%s %s failed: %s", new Object[]{methodName(request.getMethod()), request.getUrl(), e});
            throw e;
        }
    }

    /**
     * Turns Volley's method code into a name for the log; any code not listed here, such as
     * Volley's deprecated get-or-post value, prints as "GET/POST".
     */
    private static String methodName(int method) {
        switch (method) {
            case Request.Method.GET:
                return "GET";
            case Request.Method.POST:
                return "POST";
            case Request.Method.PUT:
                return "PUT";
            case Request.Method.DELETE:
                return "DELETE";
            case Request.Method.HEAD:
                return "HEAD";
            case Request.Method.OPTIONS:
                return "OPTIONS";
            case Request.Method.TRACE:
                return "TRACE";
            case Request.Method.PATCH:
                return "PATCH";
            default:
                return "GET/POST";
        }
    }
}
