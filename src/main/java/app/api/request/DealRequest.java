/*
 * A RequestSender set up for deal requests: the constructor forwards the caller's context and
 * network client together with fixed arguments.
 */
package app.api.request;

import android.content.Context;

import belmevo.app.backend.common.request.RequestSender;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient;

/**
 * 网络请求
 */
public class DealRequest extends RequestSender {
    public DealRequest(Context context, NetworkClient network) {
        super("DEAL", context, network, null, 4);
    }
}
