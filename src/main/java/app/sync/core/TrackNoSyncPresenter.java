/*
 * Keeps the sync count for a member account. It requests the count through BuyerApi and queues it
 * on BuyerRequest; on a zero response code it saves the "cnum" value in BuyerPreferences and
 * dispatches a SyncCountEvent, which PresenterLifecycleListener reposts on the EventBus. Any
 * failure registers a RequestFinishedListener on the NetworkClient, so the request is resent after
 * the next request that connects. An account status change cancels the pending request, resets the
 * count to 40 and, for members, requests it again. Non-members never send a request.
 */
package app.sync.core;

import com.android.volley.RequestQueue;

import app.buyer.BuyerPreferences;
import app.buyer.request.BuyerApi;
import app.buyer.request.BuyerRequest;
import app.user.LoginManager2;
import app.user.UserStatusChangedEvent;
import app.main.util.log.Logger;
import de.greenrobot.event.EventBus;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient;
import belmevo.app.fundamental.Tools.lifecycleobserver.EventDispatcher;
import belmevo.app.fundamental.Tools.lifecycleobserver.ObserverRegistry;

import java.util.Map;

/**
 * Requests the sync count from the backend, stores it in {@link BuyerPreferences} and broadcasts
 * updates through an {@link EventDispatcher}.
 * 功能描述:从后端请求同步数量，保存到{@link BuyerPreferences}，并通过{@link EventDispatcher}广播更新。
 */
public class TrackNoSyncPresenter {
    public static final String TAG = "e.a.b.a.b.e";
    @Deprecated
    final EventBus eventBus;
    private final LoginManager2 userInfo;
    private final BuyerPreferences trackSettings;
    private final BuyerApi requestSender;
    private final BuyerRequest requestHolder;
    private EventDispatcher<SyncCountEvent> lifecycleObservable = new EventDispatcher<>();
    private ApiJsonRequest currentRequest;
    final NetworkClient networkCommunication;
    /**
     * One shared instance, so the add in onSyncFailed and the removes in cancelRequest and the
     * listener itself all refer to the same object.
     */
    final RequestQueue.RequestFinishedListener requestFinishedListener = new PresenterRequestFinishedListener(this);

    public TrackNoSyncPresenter(LoginManager2 userInfo,
                                BuyerPreferences trackSettings,
                                BuyerApi requestSender,
                                BuyerRequest requestHolder,
                                NetworkClient networkCommunication) {
        this(userInfo, trackSettings, requestSender, requestHolder, networkCommunication, null);
    }

    /**
     * Does nothing for non-members. The request is kept in currentRequest so cancelRequest can
     * cancel it; its response goes to handleResponse and its error to onSyncFailed.
     */
    final void sendRequest() {
        if (!this.userInfo.isMember()) {
            return;
        }
        this.currentRequest = this.requestSender.queryActivatedCount(new PresenterResponseListener(this),
                new PresenterErrorListener(this));
        this.requestHolder.add(this.currentRequest);
    }

    /**
     * The old request and any armed retry are dropped first, so a late answer for the previous
     * account cannot overwrite the reset. The count is then set to 40 and dispatched before a
     * member fetches the real value.
     */
    public void onEventMainThread(UserStatusChangedEvent event) {
        this.cancelRequest();
        this.saveSyncCount(40);

        if (this.userInfo.isMember()) {
            this.sendRequest();
        }
    }

    public TrackNoSyncPresenter(LoginManager2 userInfo,
                                BuyerPreferences trackSettings,
                                BuyerApi requestSender,
                                BuyerRequest requestHolder,
                                NetworkClient networkCommunication,
                                EventBus eventBus) {
        this.userInfo = userInfo;
        this.trackSettings = trackSettings;
        this.requestSender = requestSender;
        this.requestHolder = requestHolder;
        // A null bus is replaced by a new EventBus, so registerEventListener works with the
        // five-argument constructor too.
        this.eventBus = eventBus == null ? new EventBus() : eventBus;
        this.networkCommunication = networkCommunication;
        // A stored count of zero is treated as unset and replaced by 40.
        if (this.trackSettings.getMaxActivateCount() == 0) {
            this.trackSettings.setMaxActivateCount(40);
        }

        this.lifecycleObservable.registry.addListener(
                new PresenterLifecycleListener(this)
        );

        // Fetches at once (members only), then registers this object as a subscriber with
        // LoginManager2.
        this.sendRequest();
        userInfo.registerSubscriber(this);
    }

    // 移除请求完成监听, 并取消当前请求
    private void cancelRequest() {
        this.networkCommunication.removeRequestFinishedListener(requestFinishedListener);

        if (this.currentRequest != null) {
            this.currentRequest.cancel();
            this.currentRequest = null;
        }
    }

    /**
     * Does not retry at once; it arms requestFinishedListener, which resends after a later request
     * on the same NetworkClient connects.
     */
    final void onSyncFailed() {
        this.networkCommunication.addRequestFinishedListener(this.requestFinishedListener);
    }


    // 取消事件监听
    public void unregisterEventListener(Object event) {
        this.eventBus.unregister(event);
    }

    // 获取同步单号数量
    public int getSyncCount() {
        return this.trackSettings.getMaxActivateCount();
    }

    public void startSync() {
        this.sendRequest();
    }

    public ObserverRegistry<SyncCountEvent> getLifecycleObservable() {
        return this.lifecycleObservable.registry;
    }

    /**
     * A non-zero code, a missing data map, a missing "cnum" or a value that is not a Double all
     * end in onSyncFailed, and the stored count is left as it was. The value is truncated by the
     * int cast: 12.9 is saved as 12.
     */
    void handleResponse(ApiResponse<Map> response) {
        int errCode = response.getCode();
        if (errCode != 0) {
            this.onSyncFailed();
            return;
        }
        double countValue = 0;
        try {
            Map result = response.getData();
            countValue = (Double) result.get("cnum");
        } catch (Exception e) {
            Logger.error(TAG, "返回模型解析失败:" + e);
            this.onSyncFailed();
            return;
        }
        saveSyncCount((int) countValue);
    }

    /**
     * The preference is written before dispatch, so a listener that calls getSyncCount during the
     * event sees the new value.
     */
    private void saveSyncCount(int countValue) {
        this.trackSettings.setMaxActivateCount(countValue);
        this.lifecycleObservable.dispatch(new SyncCountEvent(countValue));
    }

    // 注册事件监听
    public void registerEventListener(Object subscriber) {
        // A subscriber that is already registered is skipped, since EventBus throws when the same
        // subscriber is registered twice.
        if (!this.eventBus.isRegistered(subscriber)) {
            this.eventBus.register(subscriber);
        }
    }

    public static class SyncCountEvent {
        public final int count;

        public SyncCountEvent(int count) {
            this.count = count;
        }
    }
}
