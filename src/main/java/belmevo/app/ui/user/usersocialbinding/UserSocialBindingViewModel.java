/*
 * Keeps the state of the social binding screen and drives its three server requests: loading the
 * linked accounts, binding and unbinding. A user toggle reaches onItemCheckedChanged. Switching on
 * starts a provider sign-in, whose result arrives in onEventMainThread and triggers the bind.
 * Switching off goes through the activity's confirm dialog to the unbind. platformType names the
 * provider being handled and is shared with the listeners, which set the switch back when a
 * request fails.
 */
package belmevo.app.ui.user.usersocialbinding;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import app.core.backend.user.UserService;
import app.login.LoginManager2;
import app.login.LoginResult2;
import app.login.LoginToken;
import app.social.login.FacebookLogin;
import app.social.login.GoogleLogin;
import app.social.login.TencentLogin;
import app.social.login.VkLogin;
import app.res.keys.DialogRes;
import app.res.keys.ErrorTemplates;
import app.core.res.keys.Messages;
import app.image.viewmodel.RequestViewModel;
import app.core.ui.user.container.AppContainer;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.fundamental.Tools.DialogHelper;
import belmevo.app.ui.base.dialog.text.TextDialogFragment;
import belmevo.app.uikit.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class UserSocialBindingViewModel extends RequestViewModel {

    private LoginManager2 eventBus;
    /**
     * Holds the token from the last successful sign-in, which the bind request sends.
     */
    private LoginToken bindResult;
    public final ObservableList<SocialBindingItem> items = new ObservableArrayList<>();
    /**
     * False while a sign-in is running, so a second toggle cannot start another one.
     */
    private boolean loginEnabled = true;
    public int platformType = -1;
    /**
     * True means the next checked change is handled as a user toggle. setItemChecked sets it to
     * false, and the change callback that follows sets it back to true.
     */
    public boolean ignoreCheckChange = true;
    UserSocialBindingActivity activity;

    public UserSocialBindingViewModel(UserSocialBindingActivity activity, Bundle savedInstanceState) {
        super();
        this.activity = activity;
        eventBus = AppContainer.get().loginManager();
        message.set(Messages.loadingMessage.getString());

        // The order matters, because findItem returns items by fixed index: type 2 at 0, 0 at 1, 9
        // at 2 and 7 at 3.
        items.add(new SocialBindingItem(this, 2, UserSocialBindingItemEnum.Google));
        items.add(new SocialBindingItem(this, 0, UserSocialBindingItemEnum.FaceBook));
        items.add(new SocialBindingItem(this, 9, UserSocialBindingItemEnum.VK));
        items.add(new SocialBindingItem(this, 7, UserSocialBindingItemEnum.QQ));

        // State is restored only when saveState wrote it, which happens only once a toggle has set
        // platformType. Otherwise the bindings are loaded from the server again.
        if (savedInstanceState != null && savedInstanceState.containsKey("checkedList")) {
            platformType = savedInstanceState.getInt("platformType", -1);
            ignoreCheckChange = savedInstanceState.getBoolean("calledCheckedListener");
            List<Integer> _checkedList = savedInstanceState.getIntegerArrayList("checkedList");
            if (_checkedList == null) {
                return;
            }
            for (int type : _checkedList) {
                setItemChecked(true, type);
            }
        } else {
            startRequest(REQ_TYPE_LOAD);
        }
    }

    /**
     * For example, a user switches Google on while the flag is true, so platformType becomes 2 and
     * startLogin runs. After setItemChecked(false, 2) the flag is false, so the callback that
     * follows only resets it to true.
     */
    public void onItemCheckedChanged(boolean isChecked, int platformType) {

        if (ignoreCheckChange == false) {
            ignoreCheckChange = true;
        }else{
            this.platformType = platformType;
            if (isChecked == true) {
                startLogin();
            } else {
                activity.showUnbindDialog(platformType);
            }
        }
    }

    public void startLogin() {
        if (!loginEnabled) {
            return;
        }

        // Cleared before the lookup. It is set back only in onEventMainThread or in the
        // unsupported-provider branch below.
        loginEnabled = false;

        Class loginClass;
        SocialBindingItem item = findItem(platformType);
        if (item == null) {
            return;
        }

        switch (item.itemType) {
            case Google:
                loginClass = GoogleLogin.class;
                break;
            case FaceBook:
                loginClass = FacebookLogin.class;
                break;
            case VK:
                loginClass = VkLogin.class;
                break;
            case QQ:
                loginClass = TencentLogin.class;
                break;
            default:
                loginClass = GoogleLogin.class;
        }

        // An unsupported provider gets an info dialog naming it instead of a sign-in, and logins
        // are enabled again.
        if (AppContainer.get().loginSupport().isSupported(loginClass)) {
            eventBus.login(activity, loginClass);
        } else {

            DialogHelper dialogs = AppContainer.get().dialogs();
            Bundle arguments = new Bundle();
            arguments.putString("title", DialogRes.titleInfo.getString());
            arguments.putString("message", "{0} OAuth quick Login or Registration is temporarily unavailable. Please try another one, and we will fix the problem and update asap.".replace("{0}", item.title.get()));
            arguments.putBoolean("FINISH_ACTIVITY", false);

            dialogs.show(activity, TextDialogFragment.class, arguments, "text");
            loginEnabled = true;
        }

    }

    public void initialize() {
        eventBus.init(activity);
    }

    public void release() {
        eventBus.unregister(this);
    }

    /**
     * The isRegistered check keeps repeated resumes from registering this view model again.
     */
    public void resume() {
        if (eventBus.isRegistered(this) == false) {
            eventBus.register(this);
        }
    }

    /**
     * BindResponseListener calls this after each bind answer to end the provider's login session.
     */
    public void pause() {
        eventBus.logout(activity);
    }

    @Override
    public ApiJsonRequest createRequest(int type) {
        UserService userService = AppContainer.get().userService();

        if (type == REQ_TYPE_LOAD) {
            return userService.loadBindings(new LoadBindingsListener(this), new LoadErrorListener(this));
        } else if (type == REQ_TYPE_BIND) {
            if (bindResult == null) {
                return null;
            }
            return userService.bind(bindResult.order, bindResult.token, bindResult.loginType, bindResult.extra, new BindResponseListener(this), new BindErrorListener(this));
        } else if (type == REQ_TYPE_UNBIND) {
            return userService.unbind(platformType, new UnbindResponseListener(this), new UnbindErrorListener(this));
        }

        return null;
    }


    /**
     * Receives login results once resume has registered this view model. Unsuccessful events are
     * ignored and leave logins disabled. Code 0 stores the token and starts the bind. Any other
     * code shows the same error message, clears the pending request and switches the row back off.
     */
    public void onEventMainThread(final LoginResult2 event) {

        if (!event.isSuccess()) {
            return;
        }

        loginEnabled = true;

        if (event.getCode() == 0) {
            bindResult = event.getToken();
            startRequest(REQ_TYPE_BIND);
        } else if (event.getCode() == 1) {
            ToastUtils.show(ErrorTemplates.codeMessage.getValue(String.valueOf(-10010502)));
            request.set(null);
            setItemChecked(false, platformType);
        } else {
            ToastUtils.show(ErrorTemplates.codeMessage.getValue(String.valueOf(-10010502)));
            request.set(null);
            setItemChecked(false, platformType);
        }
    }

    public void handleActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        eventBus.onActivityResult(activity, requestCode, resultCode, intent);
    }


    /**
     * Clears ignoreCheckChange first, so the change callback that runs inside checked.set is not
     * taken as a user toggle. An unknown type leaves every item unchanged.
     */
    public void setItemChecked(boolean isChecked, int platformType) {
        ignoreCheckChange = false;
        SocialBindingItem item = findItem(platformType);
        if (item == null) {
            return;
        }
        item.checked.set(isChecked);
    }

    /**
     * For example, with Google and VK checked after a toggle, checkedList is [2, 9], following the
     * item order.
     */
    public void saveState(Bundle outState) {
        if (platformType != -1) {
            outState.putInt("platformType", platformType);
            outState.putBoolean("calledCheckedListener", ignoreCheckChange);

            ArrayList<Integer> _checkedList = new ArrayList<>();
            for (SocialBindingItem i : items) {
                if (i.checked.get() == true) {
                    _checkedList.add(i.platformType);
                }
            }
            outState.putIntegerArrayList("checkedList", _checkedList);
        }
    }

    /**
     * Returns null for any type other than 2, 0, 9 and 7. startLogin, setItemChecked and
     * showUnbindDialog check for that null.
     */
    public SocialBindingItem findItem(int platformType) {
        if (platformType == 2) {
            return items.get(0);
        } else if (platformType == 0) {
            return items.get(1);
        } else if (platformType == 9) {
            return items.get(2);
        } else if (platformType == 7) {
            return items.get(3);
        }
        return null;
    }
    static final int REQ_TYPE_LOAD = 0;
    static final int REQ_TYPE_BIND = 1;
    static final int REQ_TYPE_UNBIND = 2;

    public enum UserSocialBindingItemEnum {
        Google,
        FaceBook,
        VK,
        QQ
    }

}
