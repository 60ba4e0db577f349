/*
 * Volley error listener that forwards a failed all-orders request to
 * AllOrdersRequester.onFetchError, which clears the request and reports the error.
 */
package app.sync.orders.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AllOrdersErrorListener implements Response.ErrorListener {
    final AllOrdersRequester requester;

    AllOrdersErrorListener(AllOrdersRequester requester) {
        this.requester = requester;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        requester.onFetchError(error);
    }
}
