/*
 * Watches finished requests after a failed time sync and triggers one retry once connectivity
 * returns.
 */
package belmevo.app.commonbusinesslayer.translatecache;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import belmevo.app.fundamental.NetworkCommunication.request.ConnectivityRequest;

/** 网络恢复后重新同步BING服务器时间 */
class TimeSyncCompletionListener implements RequestQueue.RequestFinishedListener {
    final BingTimeSync timeSync;

    TimeSyncCompletionListener(BingTimeSync timeSync) {
        this.timeSync = timeSync;
    }

    @Override
    public void onRequestFinished(Request request) {
        if (request instanceof ConnectivityRequest) {
            ConnectivityRequest connectivityRequest = (ConnectivityRequest) request;
            // Unregisters itself before re-requesting, so a burst of successful requests causes
            // only one retry; if that retry fails, the error listener registers it again.
            if (connectivityRequest.isNetworkConnectSucceed()) {
                timeSync.networkClient.removeRequestFinishedListener(this);
                timeSync.requestServerTime();
            }
        }
    }
}
