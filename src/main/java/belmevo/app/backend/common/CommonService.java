/*
 * Adds nothing but the queue name: the constructor hands "COMMON", the context and the network
 * client to RequestSender, which does the sending.
 */
package belmevo.app.backend.common;

import android.content.Context;

import belmevo.app.backend.common.request.RequestSender;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient;

/**
 * 通用服务的请求发送器
 * <p>
 * Sends the common service's calls (such as the country of the caller's IP) on a queue of its own.
 */
public class CommonService extends RequestSender {

    public CommonService(Context context, NetworkClient networkClient) {
        super("COMMON", context, networkClient);
    }
}
