/*
 * Coordinates the social-login handlers and broadcasts their results. The constructor builds one
 * handler per provider, keyed by its class, and hands them to the inherited lifecycle dispatcher.
 * login picks a handler by class, marks it pending and starts it. Handlers call back
 * onLoginSuccess or onLoginFailure, and only the pending handler's callback is counted in
 * analytics and posted as a LoginResult2 on the default EventBus to objects added with register.
 */
package app.login;

import android.app.Activity;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

import app.lifecycle.LifecycleDispatcher;
import app.main.AuthPrefs;
import app.social.login.FacebookLogin;
import app.social.login.GoogleLogin;
import app.social.login.TencentLogin;
import app.social.login.VkLogin;
import core.app.common.tracking.Analytics;
import app.main.util.log.Logger;

import de.greenrobot.event.EventBus;

public class LoginManager2 extends LifecycleDispatcher {

    public static final String LOG_TAG = "e.a.a.d";
    //region 成员变量
    private LoginHandler pendingHandler;
    /**
     * Last token each handler delivered, kept even when that handler was not the pending one;
     * logout empties it.
     */
    private Map<LoginHandler, LoginToken> handlerResults = new HashMap<>();
    private Map<Class<? extends LoginHandler>, LoginHandler> handlersByClass = new HashMap<>();
    private EventBus eventBus = EventBus.getDefault();
    private final AuthPrefs authPrefs;

//endregion
    //region 构造函数

    public LoginManager2(SharedPreferences sharedPreferences) {
        authPrefs = new AuthPrefs(sharedPreferences);
        LoginHandler facebook = new FacebookLogin(this);
        handlersByClass.put(FacebookLogin.class, facebook);
        LoginHandler vk = new VkLogin(this);
        handlersByClass.put(VkLogin.class, vk);
        LoginHandler tencent = new TencentLogin(this, authPrefs);
        handlersByClass.put(TencentLogin.class, tencent);
        LoginHandler google = new GoogleLogin(this);
        handlersByClass.put(GoogleLogin.class, google);
        // The handler map's values go to the inherited setListeners; LoginHandler implements
        // LifecycleListener so each handler can take these calls.
        this.setListeners(handlersByClass.values());
    }

    //endregion
    //region method

    public void onLoginSuccess(LoginHandler handler, LoginToken token, boolean isDialogLoginMessageShow) {
        // Stored before the pending check, so a late success from a superseded login still records
        // its token but posts no event; e.g. login(Facebook) then login(Google), and a later
        // Facebook success is stored and ignored.
        handlerResults.put(handler, token);
        if (handler != this.pendingHandler)
            return;
        // With pending cleared, a second callback from the same handler no longer matches and
        // posts nothing.
        pendingHandler = null;
        Analytics.trackEvent("第三方登陆", "成功计数");
        eventBus.post(new LoginResult2(0,token,isDialogLoginMessageShow));
        Logger.info(LOG_TAG, "获得第三方认证token type:" + token.handlerClass + " email:" + token.email);

    }

    public void cancelPending() {
        this.pendingHandler = null;
    }

    public void unregister(Object object) {
        eventBus.unregister(object);
    }

    public void logout(Activity activity) {
        // Cleared first so callbacks from a login still in flight, arriving after logout, post
        // nothing.
        pendingHandler = null;
        for (LoginHandler handler : handlersByClass.values())
            handler.logout(activity);
        handlerResults.clear();
        Logger.info(LOG_TAG,"登出按钮点击");
    }

    public void onLoginFailure(LoginHandler handler, Exception exception,int failedCode) {
        if (handler != this.pendingHandler)
            return;
        pendingHandler = null;
        // Example: failedCode 3 with an IOException whose message is "timeout" gives
        // "3_java.io.IOExceptiontimeout", since no separator is added; failedCode 1, or a null
        // exception with code 4, gives "1_" or "4_".
        String extra = failedCode==1||exception == null ? "" : exception.getClass().getName() + exception.getMessage();
        extra=failedCode+"_"+extra;
        Analytics.trackEvent("第三方登陆", "失败计数",extra);
        eventBus.post(new LoginResult2(failedCode,null,true));
    }

    public void register(Object object) {
        eventBus.register(object);
    }

    public void login(Activity activity, Class<? extends LoginHandler> type) {
        LoginHandler handler = handlersByClass.get(type);
        // An unknown class returns here and leaves any earlier pending handler in place.
        if (handler == null) {
            Logger.error(LOG_TAG,"没找到对应item %s", type);
            return;
        }
        // Set before handler.login so that a callback fired during that call already matches
        // pendingHandler.
        pendingHandler = handler;
        handler.login(activity);
        Logger.info(LOG_TAG,"登陆按钮点击 type:"+type.getSimpleName());
    }
    //endregion

    public boolean isRegistered(Object object) {
        return eventBus.isRegistered(object);
    }

    /**
     * Passes the activity's creation on to every login handler, same as onCreate.
     */
    public void init(Activity activity) {
        onCreate(activity);
    }

    /**
     * Whether a login handler exists for this type.
     */
    public boolean isSupported(Class<? extends LoginHandler> type) {
        return handlersByClass.containsKey(type);
    }
}
