/*
 * Base class for one login provider: the empty onCreate and onDestroy let subclasses override only
 * the lifecycle calls they need, and each subclass reports results through the LoginManager2
 * passed to its constructor.
 */
package app.login;

import android.app.Activity;

import app.lifecycle.LifecycleDispatcher;

public abstract  class LoginHandler  implements LifecycleDispatcher.LifecycleListener {

    private final LoginManager2 manager;


    @Override
    public void onCreate(Activity activity) {

    }


    @Override
    public void onDestroy() {

    }

    public LoginHandler(LoginManager2 manager) {
        this.manager = manager;
    }

    public abstract int getOrder();

    public abstract int getAuthType();

    public abstract void login(Activity activity);

    public abstract void logout(Activity activity);

    public LoginManager2 getManager() {
        return manager;
    }
}
