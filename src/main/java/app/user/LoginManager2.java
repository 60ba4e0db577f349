/*
 * Tracks the signed-in user on top of UserInfoManager and DeviceInfoUpdater. It registers itself
 * with the network client as a request-finished listener. It logs a member out when a response
 * carries code -6, and it stores any UserInfo a response carries once a uid cookie exists. Each
 * change of user posts a UserStatusChangedEvent on this object's own EventBus, so subscribers must
 * register through registerSubscriber. Construction already restores the stored user, registers
 * listeners and forces a device info update.
 */
package app.user;

import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import java.net.CookieManager;
import java.net.CookieStore;

import de.greenrobot.event.EventBus;
import app.main.util.log.Logger;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient;
import belmevo.app.fundamental.NetworkCommunication.NetworkReceiver;
import belmevo.app.fundamental.NetworkCommunication.cookie.CookieUtils;

/**
 * 用于管理登入相关功能
 */
public class LoginManager2 implements RequestQueue.RequestFinishedListener {
    public final static String TAG = "e.a.b.c.f";

    private final DeviceInfoUpdater syncTrigger;
    private final UserInfoManager userInfoManager;

    private final EventBus eventBus;
    private final CookieStore cookieStore;

    private ApiJsonRequest pendingRequest;
    private final NetworkClient networkCommunication;

    public LoginManager2(DeviceInfoUpdater syncTrigger, UserInfoManager userInfoManager, NetworkClient networkCommunication) {
        // Passes null for the cookie store and the bus, so this instance gets the default cookie
        // store and a fresh private EventBus, not EventBus.getDefault().
        this(null, syncTrigger, userInfoManager, networkCommunication, null);
    }

    public LoginManager2(CookieStore cookieStore, DeviceInfoUpdater syncTrigger, UserInfoManager userInfoManager, NetworkClient networkCommunication, EventBus eventBus) {
        this.eventBus = eventBus == null ? new EventBus() : eventBus;
        // The default CookieHandler must be a java.net.CookieManager, or this cast throws
        // ClassCastException.
        this.cookieStore = cookieStore == null ? ((CookieManager) CookieManager.getDefault()).getCookieStore() : cookieStore;
        this.syncTrigger = syncTrigger;
        this.userInfoManager = userInfoManager;
        this.networkCommunication = networkCommunication;
        // Must stay last, because registerListeners uses userInfoManager and syncTrigger, which
        // are assigned just above.
        registerListeners();
    }

    /**
     * The old role and the change flag are read before clearUserInfo, because both read the
     * current user and would see none afterwards. loginExpired picks loginFrom 2 instead of 1.
     */
    private void logout(boolean loginExpired) {
        Logger.info(TAG, "登出调用");
        cancelPendingRequest();
        int lastUserRole = this.getUserInfo() != null ? this.getUserInfo().getUserRole() : -1;
        boolean isUserChanged = isUserChanged(null);
        userInfoManager.clearUserInfo();
        CookieUtils.removeCookie(cookieStore, "uid");
        postUserStatusChange(lastUserRole, -1, isUserChanged, loginExpired ? 2 : 1);
        syncTrigger.forceUpdate();
    }

    /**
     * A missing side gets role -1 and the placeholder email "last" or "new", so two missing sides
     * still count as changed. Example: current role 4 against null gives 4 != -1, so true. No
     * current user against null gives equal roles, but "last" differs from "new", so also true.
     */
    private boolean isUserChanged(UserInfo newUserInfo) {
        UserInfo lastUserInfo = this.getUserInfo();
        int lastUserRole = lastUserInfo != null ? lastUserInfo.getUserRole() : -1;
        int userRole = newUserInfo != null ? newUserInfo.getUserRole() : -1;
        String lastEmail = lastUserInfo != null ? lastUserInfo.getEmail() : "last";
        String email = newUserInfo != null ? newUserInfo.getEmail() : "new";
        return userRole != lastUserRole || !TextUtils.equals(lastEmail, email);
    }

    /**
     * Always reports the user as changed. Storing with bySync true sets UserInfoManager's
     * suppressSync, so refreshIfNeeded stops fetching until the user is cleared.
     */
    private void onLoginSuccess(UserInfo userInfo) {
        Logger.info(TAG, "登录成功");
        cancelPendingRequest();
        int lastUserRole = this.getUserInfo() != null ? this.getUserInfo().getUserRole() : -1;
        int userRole = userInfo.getUserRole();
        userInfoManager.setUserInfo(userInfo, true);
        postUserStatusChange(lastUserRole, userRole, true, 1);
        syncTrigger.forceUpdate();
    }

    /**
     * Besides its own request, it cancels the pending user info fetch and the device info request,
     * so replies started for the previous user are dropped.
     */
    private void cancelPendingRequest() {
        if (pendingRequest != null) {
            pendingRequest.cancel();
            pendingRequest = null;
        }

        userInfoManager.cancelRequest();
        syncTrigger.cancelDeviceInfoRequest();
    }

    /**
     * loadUserInfo must run before isMember, which reads the user restored from preferences.
     * refreshIfNeeded runs only for a restored member.
     */
    private void registerListeners() {
        networkCommunication.addListener(this);
        userInfoManager.loadUserInfo();

        NetworkReceiver.getInstance().addListener(this);
        syncTrigger.forceUpdate();
        if (isMember())
            userInfoManager.refreshIfNeeded();
    }

    public void refresh() {
        syncTrigger.forceUpdate();
    }

    public void fetchUserInfo() {
        userInfoManager.fetchUserInfo();
    }

    /** Loads the user info from the server again, same as fetchUserInfo. */
    public void refreshUserInfo() {
        fetchUserInfo();
    }

    /** The email of the last signed-in user, kept by the user info manager; "" when none. */
    public String getLastEmail() {
        return userInfoManager.getEmail();
    }

    /** Whether a member is signed in, same as isMember. */
    public boolean isValid() {
        return isMember();
    }

    /**
     * Only NETWORK_CHANGE_EVENT acts: it asks both managers to update if they consider it due. A
     * null event throws NullPointerException.
     */
    public void onEventMainThread(String event) {
        if (event.equals("NETWORK_CHANGE_EVENT")) {
            syncTrigger.updateIfNeeded();

            userInfoManager.refreshIfNeeded();
        }
    }

    /**
     * 获取当前是否是会员状态
     *
     * @return 是否是会员状态
     */
    public boolean isMember() {
        UserInfo userInfo = getUserInfo();
        // Role 4 marks a member. Any other role, or no user, is not a member.
        return userInfo != null && userInfo.getUserRole() == 4;
    }

    @Override
    public void onRequestFinished(Request sender) {
        // Only an ApiJsonRequest carries an ApiResponse; other Volley requests are ignored.
        if (!(sender instanceof ApiJsonRequest)) return;
        ApiResponse apiResponse = ((ApiJsonRequest) sender).getResponse();
        if (apiResponse != null) {
            // Code -6 logs out only a member. Processing continues afterwards, so the same
            // response can still store a UserInfo.
            if (apiResponse.getCode() == -6 && isMember()) {
                Logger.info(TAG, "服务器返回-6");
                logout(true);
            }
            // Without a uid cookie, a UserInfo payload is ignored. This check uses the
            // single-argument overload, not this.cookieStore.
            boolean hasUid = CookieUtils.hasCookie("uid");
            Object data = apiResponse.getData();
            if (data != null && data instanceof UserInfo && hasUid) {
                UserInfo userInfo = (UserInfo) data;
                // A different role or email takes the full login path and posts an event. The same
                // identity only replaces the stored copy.
                if (isUserChanged(userInfo)) {
                    onLoginSuccess(userInfo);
                } else {
                    userInfoManager.setUserInfo(userInfo, true);
                }
            }
        }
    }

    public void login() {
        logout(false);
    }

    private void postUserStatusChange(int lastUserRole, int userRole, boolean isUserChanged, int loginFrom) {
        // loginFrom is 1 for a login or a plain logout, and 2 when the logout came from code -6.
        UserStatusChangedEvent event = new UserStatusChangedEvent(lastUserRole, userRole, isUserChanged, loginFrom);
        Logger.info(TAG, "发送用户状态变更通知 %s", event);
        eventBus.post(event);
    }

    public void registerSubscriber(Object subscriber) {
        // EventBus throws when the same subscriber registers twice, hence the check.
        if (!eventBus.isRegistered(subscriber))
            eventBus.register(subscriber);
    }

    public UserInfo getUserInfo() {
        return userInfoManager.getUserInfo();
    }

    /**
     * The signed-in users of this device: the current user, or none.
     */
    public java.util.List<UserInfo> getUsers() {
        UserInfo userInfo = getUserInfo();
        // Both returned lists are immutable.
        return userInfo == null ? java.util.Collections.<UserInfo>emptyList() : java.util.Collections.singletonList(userInfo);
    }

    /**
     * True while a user is signed in, member or not.
     */
    public boolean isLoggedIn() {
        return getUserInfo() != null;
    }

    public void updateUserInfo(UserInfo userInfo) {
        // bySync false leaves suppressSync unchanged, unlike updates taken from server responses.
        userInfoManager.setUserInfo(userInfo, false);
    }
}
