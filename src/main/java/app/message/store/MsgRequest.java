/*
 * A RequestSender created under the name "MSG" from an Android Context and a NetworkClient, both
 * handed straight to the base class.
 */
package app.message.store;

import android.content.Context;

import belmevo.app.backend.common.request.RequestSender;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient;

/**
 * Message子模块专用的网络请求
 */
public class MsgRequest extends RequestSender {
    public MsgRequest(Context context, NetworkClient networkClient) {
        super("MSG", context, networkClient);
    }
}
