/*
 * Request sender for the user backend: passes the name "USER", the context and the network client
 * to RequestSender.
 */
package app.user;

import android.content.Context;

import belmevo.app.backend.common.request.RequestSender;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient;

/**
 * 用于同app后台通信
 */
public class UserRequest extends RequestSender {

    public UserRequest(Context context, NetworkClient networkCommunication) {

        super("USER", context, networkCommunication);
    }
}
