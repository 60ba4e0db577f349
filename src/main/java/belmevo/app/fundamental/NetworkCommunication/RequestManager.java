/*
 * Hands the name "REQUEST", the application context and the given NetworkClient to its
 * RequestSender base, adding no behaviour of its own.
 */
package belmevo.app.fundamental.NetworkCommunication;

import app.di.AppContext;
import belmevo.app.backend.common.request.RequestSender;

/**
 * 通用的API请求发送器
 * <p>
 * Sends envelope requests of any service that are not bound to a service's own sender, on a queue
 * of its own.
 */
public class RequestManager extends RequestSender {

    public RequestManager(NetworkClient networkClient) {
        super("REQUEST", AppContext.getContext(), networkClient);
    }
}
