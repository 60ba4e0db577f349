package belmevo.app.fundamental.NetworkCommunication;

import com.android.volley.Header;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.BasicNetwork;

import java.util.ArrayList;
import java.util.List;

import belmevo.app.fundamental.NetworkCommunication.request.ConnectivityRequest;

/**
 * 请求队列的网络层
 * <p>
 * Volley's BasicNetwork over the given stack (retries as each request's retry policy says), which
 * also tells each ConnectivityRequest whether a server answered it, and gives the answers of
 * requests with a cache policy the lifetime that policy asks for.
 */
public class StackNetwork extends BasicNetwork {

    public StackNetwork(BaseHttpStack stack) {
        super(stack);
    }

    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        NetworkResponse response;
        try {
            response = super.performRequest(request);
        } catch (VolleyError error) {
            // An error status still means a server was reached; a time-out or a refused
            // connection carries no response.
            if (error.networkResponse != null && request instanceof ConnectivityRequest) {
                ((ConnectivityRequest<?>) request).setNetworkConnectSucceed(true);
            }
            throw error;
        }
        if (request instanceof ConnectivityRequest) {
            ConnectivityRequest<?> connectivityRequest = (ConnectivityRequest<?>) request;
            connectivityRequest.setNetworkConnectSucceed(true);
            if (connectivityRequest.getCachePolicy() > 0) {
                response = withLifetime(response, connectivityRequest.getCachePolicy() * 3600L);
            }
        }
        return response;
    }

    /**
     * The same response with its own cache headers replaced by a max-age of the given seconds.
     */
    private static NetworkResponse withLifetime(NetworkResponse response, long seconds) {
        List<Header> headers = new ArrayList<>();
        if (response.allHeaders != null) {
            for (Header header : response.allHeaders) {
                String name = header.getName();
                if (!"Cache-Control".equalsIgnoreCase(name) && !"Expires".equalsIgnoreCase(name)
                        && !"Pragma".equalsIgnoreCase(name)) {
                    headers.add(header);
                }
            }
        }
        headers.add(new Header("Cache-Control", "max-age=" + seconds));
        return new NetworkResponse(response.statusCode, response.data, response.notModified,
                response.networkTimeMs, headers);
    }
}
