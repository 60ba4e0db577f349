/*
 * Error callback for the server time request. It does not retry directly; it registers the shared
 * completion listener, which retries after a later successful request.
 */
package belmevo.app.commonbusinesslayer.translatecache;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class TimeSyncErrorListener implements Response.ErrorListener {
    final BingTimeSync timeSync;

    TimeSyncErrorListener(BingTimeSync timeSync) {
        this.timeSync = timeSync;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        timeSync.networkClient.addRequestFinishedListener(timeSync.finishedListener);
    }
}
