/*
 * Collects the app's Volley queues and fans their finished requests out to one shared listener
 * list. Each queue that is added gets the same FinishedForwarder, which calls every listener in
 * the list for each finished request. A listener added later therefore hears about requests from
 * all queues, including queues registered before it.
 */
package belmevo.app.fundamental.NetworkCommunication;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 网络通信客户端
 * <p>
 * Holds every request queue of the app (one per service, each registered by its sender) and hands
 * each finished request, from whichever queue, to the listeners added here.
 */
public class NetworkClient {
    private final List<RequestQueue> requestQueues = new CopyOnWriteArrayList<>();
    /**
     * Copy-on-write, so a listener may remove itself while being told of a request.
     */
    private final List<RequestQueue.RequestFinishedListener> listeners = new CopyOnWriteArrayList<>();
    private final RequestQueue.RequestFinishedListener<Object> forwarder = new FinishedForwarder();

    public NetworkClient() {
    }

    /**
     * Requests finishing on this queue reach the listeners from now on.
     */
    public void addRequestQueue(RequestQueue requestQueue) {
        // Repeats are dropped, so the forwarder is attached to each queue once.
        if (!requestQueues.contains(requestQueue)) {
            requestQueues.add(requestQueue);
            requestQueue.addRequestFinishedListener(forwarder);
        }
    }

    /**
     * Adding a listener twice still tells it once per request.
     */
    public void addRequestFinishedListener(RequestQueue.RequestFinishedListener listener) {
        // Null is skipped, and contains compares with equals, so two equal listener objects count
        // as one.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void addListener(RequestQueue.RequestFinishedListener listener) {
        addRequestFinishedListener(listener);
    }

    public void removeRequestFinishedListener(RequestQueue.RequestFinishedListener listener) {
        listeners.remove(listener);
    }

    private class FinishedForwarder implements RequestQueue.RequestFinishedListener<Object> {
        @Override
        public void onRequestFinished(Request<Object> request) {
            for (RequestQueue.RequestFinishedListener listener : listeners) {
                // Runs on whatever thread the queue reports on; a listener that throws keeps the
                // listeners after it from hearing about this request.
                listener.onRequestFinished(request);
            }
        }
    }
}
