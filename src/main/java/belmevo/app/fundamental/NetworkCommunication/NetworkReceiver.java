/*
 * Keeps one connectivity receiver per application context and announces each change from offline
 * to online on a private EventBus. getInstance builds the receiver and registers it with the
 * current application. addListener puts subscribers on its bus, and onReceive compares each new
 * state with the stored one.
 */
package belmevo.app.fundamental.NetworkCommunication;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import de.greenrobot.event.EventBus;

import app.di.AppContext;
import app.main.util.log.Logger;

/**
 * 网络状态监听
 * <p>
 * Listens to the system's connectivity broadcasts and, each time the device comes back online,
 * posts "NETWORK_CHANGE_EVENT" to its listeners (their onEvent…(String) methods, on the bus of this
 * receiver alone).
 */
public class NetworkReceiver extends BroadcastReceiver {
    public static final String NETWORK_CHANGE_EVENT = "NETWORK_CHANGE_EVENT";
    private static final String TAG = NetworkReceiver.class.getName();
    private static NetworkReceiver instance;
    private final EventBus eventBus = new EventBus();
    private final Context context;
    /**
     * Null until the first broadcast, which only records the state: being online at start is no
     * change.
     */
    private Boolean connected;

    private NetworkReceiver(Context context) {
        this.context = context;
    }

    /**
     * Registered with the application the first time, and again for a new application.
     */
    public static synchronized NetworkReceiver getInstance() {
        Context context = AppContext.getContext();
        Context application = context == null ? null : context.getApplicationContext();
        // A new receiver starts with no listeners and no recorded state, so listeners must add
        // themselves again after the application changes.
        if (instance == null || instance.context != application) {
            instance = new NetworkReceiver(application);
            if (application != null) {
                application.registerReceiver(instance, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            }
        }
        return instance;
    }

    public void addListener(Object listener) {
        // EventBus refuses a second registration of the same subscriber, so repeats are skipped.
        if (!eventBus.isRegistered(listener)) {
            eventBus.register(listener);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean online = isNetworkAvailable(context);
        Boolean before = connected;
        connected = online;
        Logger.debug(TAG, "网络状态:%s", new Object[]{online});
        // Posts only on a change from offline to online. The first broadcast, online, is only
        // recorded; a later offline broadcast records false; the next online broadcast finds
        // before false and sends the event once.
        if (online && before != null && !before) {
            eventBus.post(NETWORK_CHANGE_EVENT);
        }
    }

    private static boolean isNetworkAvailable(Context context) {
        // A missing connectivity service and a missing active network both count as offline.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
