/*
 * Builds, starts and exposes one general Volley queue, and sends requests through it with a debug
 * log of each URL. In debug mode the constructor picks the logging CustomHttpStack; otherwise it
 * uses a HurlStack with the TLS factory from SslSocketFactoryProvider. It wraps the stack in
 * StackNetwork and adds a disk cache under the app's cache folder. It then registers the queue
 * with the given NetworkClient and starts four network threads.
 */
package belmevo.app.fundamental.NetworkCommunication;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

import app.di.AppContext;
import app.main.util.log.Logger;

/**
 * 通用请求队列
 * <p>
 * The queue for requests outside the RPC services: tracking lookups, version check, captcha,
 * remote configuration files, translation. Built like the service senders' queues (same stacks,
 * StackNetwork, a disk cache of its own) and registered with the NetworkClient.
 */
public class NetworkClient2 {
    private static final String TAG = NetworkClient2.class.getName();
    private static final String CACHE_DIR = "NETWORK";
    private static final int THREAD_COUNT = 4;
    private final RequestQueue requestQueue;

    public NetworkClient2(NetworkClient networkClient) {
        Context context = AppContext.getContext();
        HurlStack stack;
        if (Logger.isDebug()) {
            stack = new CustomHttpStack();
        } else {
            // A null factory from the provider makes HurlStack keep the platform's default
            // factory.
            stack = new HurlStack(null, SslSocketFactoryProvider.getSocketFactory());
        }
        DiskBasedCache cache = new DiskBasedCache(new File(context.getCacheDir(), CACHE_DIR));
        requestQueue = new RequestQueue(cache, new StackNetwork(stack), THREAD_COUNT);
        // The queue is registered before start, so listeners can hear about every request it
        // finishes.
        networkClient.addRequestQueue(requestQueue);
        requestQueue.start();
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    public <T> Request<T> add(Request<T> request) {
        return addRequest(request);
    }

    /**
     * Keeps the tag the request was built with.
     */
    public <T> Request<T> addRequest(Request<T> request) {
        Logger.debug(TAG, "发送请求:%s", new Object[]{request.getUrl()});
        // Returns the request Volley queued, so callers can keep it and cancel it later.
        return requestQueue.add(request);
    }

    /**
     * Tags the request first, so requestQueue.cancelAll(tag) cancels it.
     */
    public <T> Request<T> addRequest(Request<T> request, String tag) {
        request.setTag(tag);
        return addRequest(request);
    }
}
