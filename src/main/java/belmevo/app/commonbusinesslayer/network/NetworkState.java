/*
 * An empty value object with only a no-argument constructor; NetworkStateFactory makes a new one
 * each time one is asked for.
 */
package belmevo.app.commonbusinesslayer.network;

/**
 * 网络状态
 * <p>
 * The network state handed to the tracking screens through their dependencies (one per
 * NetworkStateFactory.get()). It carries no data of its own yet: reachability is read from the
 * requests themselves (ConnectivityRequest.isNetworkConnectSucceed) and from NetworkReceiver.
 */
public class NetworkState {
    public NetworkState() {
    }
}
