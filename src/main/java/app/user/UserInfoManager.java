/*
 * Owns the current user in memory and its JSON copy in UserPreferences. Every set or clear posts
 * UserInfoChangedEvent and updates the logger's user gid. loadUserInfo restores the user at start.
 * fetchUserInfo sends a request built by UserInfoRequest through UserRequest, and the success and
 * error listeners clear the shared pendingRequest field. suppressSync, pendingRequest and the uid
 * cookie together decide whether refreshIfNeeded starts a new fetch.
 */
package app.user;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.net.CookieManager;
import java.net.CookieStore;

import de.greenrobot.event.EventBus;
import app.main.util.log.Logger;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.fundamental.NetworkCommunication.cookie.CookieUtils;

public class UserInfoManager {
    public final static String TAG = "e.a.b.c.l";

    /**
     * Once true, refreshIfNeeded never fetches until clearUserInfo resets it.
     */
    private boolean suppressSync = false;
    private UserInfo userInfo;
    private EventBus eventBus;
    private CookieStore cookieStore;

    private UserRequest userRequest;
    private UserInfoRequest userInfoRequest;
    private UserPreferences userStorage;
    /**
     * Package-private so the success and error listeners can clear it. A null or cancelled request
     * lets refreshIfNeeded fetch again.
     */
    ApiJsonRequest pendingRequest;

    UserInfoManager(UserRequest userRequest, UserInfoRequest userInfoRequest, UserPreferences userStorage) {
        this(userRequest, userInfoRequest, null, userStorage, null);
    }

    UserInfoManager(UserRequest userRequest, UserInfoRequest userInfoRequest, CookieStore cookieStore, UserPreferences userStorage, EventBus eventBus) {
        this.userRequest = userRequest;
        this.userInfoRequest = userInfoRequest;
        // The default CookieHandler must be a java.net.CookieManager for this cast to succeed.
        this.cookieStore = cookieStore == null ? ((CookieManager) CookieManager.getDefault()).getCookieStore() : cookieStore;
        this.userStorage = userStorage;
        this.eventBus = eventBus == null ? EventBus.getDefault() : eventBus;
    }

    private void notifyUserInfoChanged() {
        if (userInfo != null) {
            Logger.setUserGid(userInfo.getGid());
        } else {
            Logger.setUserGid(null);
        }
    }

    UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * userInfo must not be null, since toJson2 and getEmail are called on it. The JSON copy is
     * written before the field changes and before the event is posted.
     */
    void setUserInfo(UserInfo userInfo, boolean bySync) {
        Logger.info(TAG, "用户模型更新 %s", userInfo);
        userStorage.setUserModel(userInfo.toJson2());
        this.userInfo = userInfo;
        eventBus.post(new UserInfoChangedEvent());
        if (bySync) {
            suppressSync = true;
        }
        notifyUserInfoChanged();
        userStorage.setLastUserEmail(userInfo.getEmail());
    }

    public void registerSubscriber(Object subscriber) {
        if (!eventBus.isRegistered(subscriber))
            eventBus.register(subscriber);
    }

    public void unregisterSubscriber(Object subscriber) {
        eventBus.unregister(subscriber);
    }

    public void clearUserInfo() {
        userInfo = null;
        userStorage.setUserModel(null);
        eventBus.post(new UserInfoChangedEvent());
        suppressSync = false;
        notifyUserInfoChanged();
    }

    /**
     * A parse failure, including an IncompatibleClassChangeError, is logged with the stored text
     * and leaves userInfo as it was, null on a first load. The logger gid is updated either way.
     */
    void loadUserInfo() {
        String userModel = userStorage.getUserModel();
        if (!TextUtils.isEmpty(userModel)) {
            try {
                userInfo = new Gson().fromJson(userStorage.getUserModel(), UserInfo.class);
            } catch (Exception | IncompatibleClassChangeError e) {
                Logger.error(TAG, "解析异常 错误类型:%s 输入文本:%s",
                        e,
                        userModel);
            }
        }
        notifyUserInfoChanged();
    }

    /**
     * The success listener only clears pendingRequest. In the shown code,
     * LoginManager2.onRequestFinished is what stores a UserInfo taken from a response.
     */
    public void fetchUserInfo() {
        pendingRequest = userInfoRequest.load(new UserInfoSuccessListener(this), new UserInfoErrorListener(this));
        userRequest.sendRequest(pendingRequest);
    }

    /**
     * The email of the last signed-in user, kept in the preferences; "" when none.
     */
    public String getEmail() {
        return userStorage.getLastUserEmail();
    }

    /**
     * Whether push messages are on for this user; on until turned off.
     */
    public boolean isPushEnabled() {
        return userStorage.isPushActive();
    }

    public void setPushEnabled(boolean enabled) {
        userStorage.setPushActive(enabled);
    }

    public void cancelRequest() {
        if (pendingRequest != null) {
            pendingRequest.cancel();
            pendingRequest = null;
        }
    }

    /**
     * Returns true only when it starts a fetch. Example: after logout, suppressSync is false and
     * nothing is pending, but the uid cookie is gone, so it returns false. A live pending request
     * also gives false, so fetches are not doubled.
     */
    boolean refreshIfNeeded() {
        if (suppressSync) {
            return false;
        }

        if (pendingRequest == null || pendingRequest.isCanceled()) {
            // 例如退出登录之后
            if (!CookieUtils.hasCookie(cookieStore, "uid")) {
                return false;
            }
            fetchUserInfo();
            return true;
        }
        return false;
    }
}
