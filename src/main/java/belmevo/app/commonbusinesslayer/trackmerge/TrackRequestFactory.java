/*
 * Keeps the handler, network client and backend configuration shared by all tracking queries. Each
 * time createRequest is called with a tag and callback, it builds a new BackendTrackQuery from
 * them.
 */
package belmevo.app.commonbusinesslayer.trackmerge;

import android.os.Handler;

import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.BackendTrackConfiguration;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.BackendTrackQuery;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.QueryCallback;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient2;

/**
 * 构造一个物流查询的请求
 */
public class TrackRequestFactory {
    final private Handler handler;
    final private NetworkClient2 networkClient;
    final private BackendTrackConfiguration serviceProxy;

    public TrackRequestFactory(NetworkClient2 networkClient, Handler handler, BackendTrackConfiguration serviceProxy) {
        this.networkClient = networkClient;
        this.handler = handler;
        this.serviceProxy = serviceProxy;
    }

    /**
     * Each call returns a separate query object, and the factory keeps no reference to it.
     */
    public BackendTrackQuery createRequest(String tag, QueryCallback queryCallback) {
        return new BackendTrackQuery(tag, handler, networkClient, queryCallback, serviceProxy);
    }

}
