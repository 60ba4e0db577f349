/*
 * Base class that owns a Volley RequestQueue and sends ApiJsonRequest objects through it. The
 * constructor picks an HTTP stack and puts a disk cache under the given file name in the app cache
 * directory. It then registers the queue with NetworkClient and starts it, so a subclass can send
 * as soon as construction returns. Every sending method ends in sendRequest(request, tag), which
 * tags the request and queues it.
 */
package belmevo.app.backend.common.request;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

import app.main.util.log.Logger;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.fundamental.NetworkCommunication.CustomHttpStack;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient;
import belmevo.app.fundamental.NetworkCommunication.SslSocketFactoryProvider;
import belmevo.app.fundamental.NetworkCommunication.StackNetwork;

public abstract class RequestSender {
    public static final String TAG;
    protected RequestQueue requestQueue;

    static {
        TAG = "belmevo.app.backend.common.a.a";
    }

    /**
     * Leaves the stack choice to the full constructor and runs one network dispatcher.
     */
    public RequestSender(String cacheFileName, Context context, NetworkClient networkClient) {
        this(cacheFileName, context, networkClient, null);
    }

    public RequestSender(String cacheFileName, Context context, NetworkClient networkClient, HurlStack stack) {
        this(cacheFileName, context, networkClient, stack, 1);
    }

    /**
     * networkCount is the number of network dispatcher threads the RequestQueue runs; the shorter
     * constructors pass 1.
     */
    public RequestSender(String cacheFileName, Context context, NetworkClient networkClient, HurlStack stack, int networkCount) {
        // A stack supplied by the caller is used as is. Only a null stack leads to the choice
        // below: the debug stack, or a HurlStack using the provider's SSL socket factory.
        if (stack == null) {
            if (Logger.isDebug()) {
                stack = new CustomHttpStack();
            } else {
                stack = new HurlStack(null, SslSocketFactoryProvider.getSocketFactory());
            }
        }
        File file = new File(context.getCacheDir(), cacheFileName);
        StackNetwork network = new StackNetwork(stack);
        DiskBasedCache cache = new DiskBasedCache(file);
        requestQueue = new RequestQueue(cache, network, networkCount);
        networkClient.addRequestQueue(requestQueue);
        requestQueue.start();
    }

    public <T> void sendRequest(final ApiJsonRequest<T> request) {
        sendRequest(request, null);
    }

    public <T> void sendRequest(final ApiJsonRequest<T> request, String tag) {
        // A null or empty tag falls back to TAG, so every request carries a tag that
        // RequestQueue.cancelAll(tag) can match.
        request.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        Logger.debug(TAG, "发送请求:%s", new Object[]{request.getUrl()});
        requestQueue.add(request);
    }

    /**
     * The other names callers give sendRequest(request).
     */
    public <T> void add(ApiJsonRequest<T> request) {
        sendRequest(request);
    }

    public <T> void addRequest(ApiJsonRequest<T> request) {
        sendRequest(request);
    }

    public <T> void addPendingRequest(ApiJsonRequest<T> request) {
        sendRequest(request);
    }

    public <T> void enqueue(ApiJsonRequest<T> request) {
        sendRequest(request);
    }

    public <T> void track(ApiJsonRequest<T> request) {
        sendRequest(request);
    }

    public <T> void send(ApiJsonRequest<T> request) {
        sendRequest(request);
    }


}
