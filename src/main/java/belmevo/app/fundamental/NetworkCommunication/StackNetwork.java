/*
 * Runs each request through BasicNetwork and marks a ConnectivityRequest as having reached a
 * server whenever any response came back, whether success or error status. Sometimes the call
 * fails with no response at all and Volley has attached a kept cache entry. A ConnectivityRequest
 * is then answered from that entry as a 200, provided the entry is younger than the request's
 * cache policy in hours. Every other failure is rethrown.
 */
package belmevo.app.fundamental.NetworkCommunication;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.BasicNetwork;

import belmevo.app.fundamental.NetworkCommunication.request.ConnectivityRequest;

/**
 * 请求队列的网络层
 * <p>
 * Volley's BasicNetwork over the given stack (retries as each request's retry policy says), which
 * also tells each ConnectivityRequest whether a server answered it, and answers a request with a
 * cache policy from its kept answer when no server can be reached.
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
            // Volley hands on the kept answer of a request it sends to the network; with no server
            // reached it stands in while younger than the request's cache policy hours.
            Cache.Entry kept = request.getCacheEntry();
            // The cache policy is converted from hours to ms. A policy of 2 gives 7,200,000 ms, so
            // an entry whose serverDate is 3 hours old is too old and the error is rethrown; a
            // policy of 0 never uses the entry.
            if (error.networkResponse == null && kept != null && request instanceof ConnectivityRequest
                    && System.currentTimeMillis() - kept.serverDate < ((ConnectivityRequest<?>) request).getCachePolicy() * 3600000L) {
                // The rebuilt response is marked as not a not-modified answer, with 0 ms network
                // time, so the request parses the kept data like a fresh answer.
                return new NetworkResponse(200, kept.data, false, 0, kept.allResponseHeaders);
            }
            throw error;
        }
        // Reached only on success, where a returned response means a server answered.
        if (request instanceof ConnectivityRequest) {
            ConnectivityRequest<?> connectivityRequest = (ConnectivityRequest<?>) request;
            connectivityRequest.setNetworkConnectSucceed(true);
        }
        return response;
    }
}
