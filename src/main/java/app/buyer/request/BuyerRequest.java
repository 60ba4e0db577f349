/*
 * A RequestSender fixed to the name BUYER, which takes its Android context and network client from
 * the caller.
 */
package app.buyer.request;

import android.content.Context;

import belmevo.app.backend.common.request.RequestSender;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient;

public class BuyerRequest extends RequestSender {

    public BuyerRequest(Context context, NetworkClient requestExecutor) {
        super("BUYER", context, requestExecutor);
    }
}
