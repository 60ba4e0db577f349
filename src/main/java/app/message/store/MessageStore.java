/*
 * Keeps the signed-in user's messages in a Room database and an in-memory map. It sends list,
 * detail, delete and read-state requests, built by MsgRequestBuilder, onto the MsgRequest queue.
 * Each kind of request has a field that doubles as an in-flight guard: a new call is logged and
 * dropped while that field holds an uncanceled request, and response listeners such as
 * MarkSingleReadListener2 set it back to null. Results reach callers through the default EventBus
 * and through EventDispatcher objects whose registries the getters hand out. A
 * UserStatusChangedEvent either starts the unread check or, when the user is not a member, wipes
 * everything.
 */
package app.message.store;

import android.content.Context;
import android.text.TextUtils;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.main.util.log.Logger;
import app.user.LoginManager2;
import app.user.UserStatusChangedEvent;
import de.greenrobot.event.EventBus;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.msg.database.MSGDatabase;
import belmevo.app.backend.msg.database.MessageDao;
import belmevo.app.backend.msg.database.MessageModel;
import belmevo.app.fundamental.Tools.lifecycleobserver.EventDispatcher;
import belmevo.app.fundamental.Tools.lifecycleobserver.ObserverRegistry;

public class MessageStore {

    /**
     * The parameter names do not match their roles: store is the request builder and config is the
     * queue. For a non-member the map stays empty and no request is sent. Otherwise the cached
     * rows are loaded into the map before the unread check is queued.
     */
    public MessageStore(MsgRequestBuilder store, MsgRequest config,
                        LoginManager2 userState, Context context) {
        this.requestQueue = config;
        this.requestSender = store;
        this.userState = userState;
        userState.registerSubscriber(this);
        // The field has no initializer and is still null at this point, so this always picks
        // EventBus.getDefault().
        this.eventBus = this.eventBus == null ? EventBus.getDefault() : this.eventBus;

        RoomDatabase.Builder<MSGDatabase> builder = Room.databaseBuilder(context, MSGDatabase.class, "yq-message.db");
        // Lets DAO calls such as getAll here and clearAll in onEventMainThread run on the calling
        // thread, including the main thread.
        builder.allowMainThreadQueries();
        MSGDatabase db = builder.build();
        messageDao = db.messageDao();

        if (!userState.isMember())
            return;

        List<MessageModel> models = messageDao.getAll();
        // Keyed by id in DAO order. A repeated id keeps its first position but holds the later
        // model.
        for (MessageModel model : models) {
            messages.put(model.getId(), model);
        }

        loadInitial();
    }


    /**
     * Guards on null only, so while initRequest is set, even to a canceled request, no second
     * unread check is sent. cancelAll does not touch it.
     */
    void loadInitial() {
        if (initRequest == null) {
            initRequest = requestSender.buildHasUnreadRequest(
                    new HasUnreadListener(this), new HasUnreadErrorListener(this));
            requestQueue.add(initRequest);
        }
    }

    /**
     * Covers every request field except initRequest.
     */
    public void cancelAll() {
        cancelListRequest();
        cancelDetailRequest();
        cancelDeleteRequest();
        cancelMarkAllRequest();
        cancelMarkSingleRequest();
    }

    /**
     * Like the other cancel methods, this acts only on an uncanceled request. Cancelling and then
     * nulling the field frees the guard that deleteMessages checks.
     */
    public void cancelDeleteRequest() {
        if (this.deleteRequest != null && (!this.deleteRequest.isCanceled())) {
            this.deleteRequest.cancel();
            this.deleteRequest = null;
        }
    }


    public void cancelListRequest() {
        if (this.messageListRequest != null && (!this.messageListRequest.isCanceled())) {
            this.messageListRequest.cancel();
            this.messageListRequest = null;
        }
    }

    /**
     * Runs on each status change. For a member it calls loadInitial, which does nothing while
     * initRequest is set. Otherwise the database rows, cached models and flags are reset and the
     * requests cancelled before ReadFlag(false) goes out, so listeners see the emptied state.
     */
    public void onEventMainThread(UserStatusChangedEvent ev) {
        if (this.userState.isMember()) {
            loadInitial();
        } else {
            messageDao.clearAll();
            messages.clear();
            this.fetchedAll = false;
            this.loaded = false;
            this.cancelAll();
            this.eventBus.post(new ReadFlag(this.loaded));
            this.clearEvents.dispatch(new ReadFlag(this.loaded));
        }
    }

    public void cancelDetailRequest() {
        if (messageDetailRequest != null && (!messageDetailRequest.isCanceled())) {
            messageDetailRequest.cancel();
            messageDetailRequest = null;
        }
    }

    public void cancelMarkAllRequest() {
        if (markAllReadRequest != null && (!markAllReadRequest.isCanceled())) {
            markAllReadRequest.cancel();
            markAllReadRequest = null;
        }
    }

    public void cancelMarkSingleRequest() {
        if (markSingleReadRequest != null && (!markSingleReadRequest.isCanceled())) {
            markSingleReadRequest.cancel();
            markSingleReadRequest = null;
        }
    }

    public boolean isFetchingList() {
        return messageListRequest != null && (!messageListRequest.isCanceled());
    }



    public boolean isAllFetched() {
        return this.fetchedAll;
    }

    public boolean canLoadMoreMessages() {
        return this.canLoadMore;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    /**
     * Counts the detail, delete and both read-state requests. The list fetch is reported
     * separately through isFetchingList, and the unread check is not counted.
     */
    public boolean isBusy() {
        return ((messageDetailRequest != null) && (!messageDetailRequest.isCanceled()))
                || ((deleteRequest != null) && (!deleteRequest.isCanceled()))
                || ((markSingleReadRequest != null) && (!markSingleReadRequest.isCanceled()))
                || ((markAllReadRequest != null) && (!markAllReadRequest.isCanceled()));
    }

    public ObserverRegistry<MessageDetailEvent> getDetailEvents() {
        return detailEvents.registry;
    }

    public ObserverRegistry<MarkReadEvent> getReadEvents() {
        return readEvents.registry;
    }

    /**
     * Returns a fresh list in the map's insertion order, so callers cannot change the cache
     * through it.
     */
    public List<MessageModel> getMessages() {
        return new ArrayList<>(messages.values());
    }

    /**
     * Requests one page of ten messages. A type of "0" sets fetchedAll before the request is even
     * sent, so the flag stays true after a failed fetch until the non-member branch of
     * onEventMainThread clears it. A null type compares unequal to "0".
     */
    public void fetchList(String messageType, int pageIndex) {

        if ((messageListRequest != null) && (!messageListRequest.isCanceled())) {
            Logger.log(TAG, "有获取站内信列表的请求请求正在执行,不发送请求", new Object[0]);
            return;
        }
        boolean isAll = TextUtils.equals(messageType, "0");
        if (isAll) {
            fetchedAll = true;
        }

        messageListRequest = requestSender.buildMsgListRequest(messageType, 10, pageIndex,
                new MsgDetailListListener(this, isAll), new MsgListErrorListener(this));
        requestQueue.add(messageListRequest);
    }

    /**
     * The type is passed both to the request and to its success listener.
     */
    public void markAllRead(String messageType) {
        if ((markAllReadRequest != null) && (!markAllReadRequest.isCanceled())) {
            Logger.log(TAG, "有标记所有站内信已读的请求请求正在执行,不发送请求", new Object[0]);
            return;
        }

        markAllReadRequest = requestSender.buildSetAllReadRequest(messageType,
                new MarkSingleReadListener(this, messageType),
                new MarkAllReadErrorListener(this));
        requestQueue.add(markAllReadRequest);
    }

    public void markSingleRead(String messageId) {
        if ((markSingleReadRequest != null) && (!markSingleReadRequest.isCanceled())) {
            Logger.log(TAG, "有标记单条站内信已读的请求请求正在执行,不发送请求", new Object[0]);
            return;
        }

        List<String> ids = new ArrayList<>();
        ids.add(messageId);
        markSingleReadRequest = requestSender.buildSetReadStateRequest(ids, 1,
                new MarkSingleReadListener2(this, messageId), new MarkSingleReadErrorListener(this, messageId));
        requestQueue.add(markSingleReadRequest);
    }

    public void unregister(Object ev) {
        eventBus.unregister(ev);
    }

    public ObserverRegistry<MessageChannelEvent> getChannelEvents() {
        return channelEvents.registry;
    }

    /**
     * Sends the id as a one-element list. A second call while one is pending is logged and
     * dropped, so that second id is never fetched.
     */
    public void fetchDetail(String messageId) {
        if ((messageDetailRequest != null) && (!messageDetailRequest.isCanceled())) {
            Logger.log(TAG, "有获取站内信详情请求正在执行,不发送请求", new Object[0]);
            return;
        }
        List<String> ids = new ArrayList<>();
        ids.add(messageId);
        messageDetailRequest = requestSender.buildMsgDetailRequest(ids, true,
                new MsgDetailListener(this, messageId),
                new MsgDetailErrorListener(this, messageId));
        requestQueue.add(messageDetailRequest);
    }

    public ObserverRegistry<MessageListResult> getListEvents() {
        return listEvents.registry;
    }

    public void deleteMessages(String messageId, boolean b) {
        if ((deleteRequest != null) && (!deleteRequest.isCanceled())) {
            Logger.log(TAG, "有删除站内信的请求请求正在执行,不发送请求", new Object[0]);
            return;
        }
        List<String> ids = new ArrayList<>();
        ids.add(messageId);
        deleteRequest = requestSender.buildSetDelStateRequest(ids,
                new DeleteMsgListener(this, messageId),
                new DeleteMsgErrorListener(this, messageId));
        requestQueue.add(deleteRequest);
    }

    /**
     * Checks first because greenrobot EventBus refuses a second registration of the same
     * subscriber.
     */
    public void ensureRegistered(Object object) {
        if (!this.eventBus.isRegistered(object)) {
            this.eventBus.register(object);
        }
    }

    public ObserverRegistry<UnreadCountEvent> getCountEvents() {
        return countEvents.registry;
    }

    /**
     * Package-private so the response listeners in this package can clear it.
     */
    ApiJsonRequest messageListRequest;

    private LoginManager2 userState;
    private MsgRequestBuilder requestSender;
    private MsgRequest requestQueue;

    EventBus eventBus;

    ApiJsonRequest initRequest;

    ApiJsonRequest messageDetailRequest;

    ApiJsonRequest deleteRequest;

    ApiJsonRequest markSingleReadRequest;

    ApiJsonRequest markAllReadRequest;

    /**
     * In-memory mirror of the database, keyed by message id and kept in insertion order.
     */
    final LinkedHashMap<String, MessageModel> messages = new LinkedHashMap<>();

    boolean loaded = false;

    /**
     * Starts true; nothing in this class changes it.
     */
    boolean canLoadMore = true;

    boolean fetchedAll = false;

    /**
     * These dispatchers fire alongside the EventBus posts; the getters hand out their registries.
     */
    EventDispatcher<MessageListResult> listEvents = new EventDispatcher<>();

    EventDispatcher<MessageChannelEvent> channelEvents = new EventDispatcher<>();

    EventDispatcher<UnreadCountEvent> countEvents = new EventDispatcher<>();

    EventDispatcher<MessageDetailEvent> detailEvents = new EventDispatcher<>();

    EventDispatcher<MarkReadEvent> readEvents = new EventDispatcher<>();

    EventDispatcher<ReadFlag> clearEvents = new EventDispatcher<>();

    final MessageDao messageDao;

    public static final String TAG = "v";
}
