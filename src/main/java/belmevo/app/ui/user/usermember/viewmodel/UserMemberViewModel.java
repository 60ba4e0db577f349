/*
 * Exposes the signed-in user's membership as an observable field and keeps it current. It reads
 * the membership at construction and again on every resume. On resume it registers with the user
 * info manager, so onEventMainThread can refresh the field, and onPause unregisters it, which
 * pairs the two calls. onCreate posts navigation events when the user is not a member or has level
 * 0.
 */
package belmevo.app.ui.user.usermember.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import app.user.LoginManager2;
import app.user.UserInfo;
import app.user.UserInfoChangedEvent;
import app.user.UserInfoManager;
import app.core.ui.user.container.AppContainer;

import belmevo.app.uikit.framework.toolbox.MVVMViewModel;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

public class UserMemberViewModel extends MVVMViewModel {
    public ObservableField<UserInfo.Membership> memberInfo = new ObservableField<>();
    private final UserInfoManager eventBus;
    private final LoginManager2 memberManager;

    public UserMemberViewModel() {
        this.eventBus = AppContainer.getInstance().getUserInfoManager();
        this.memberManager = AppContainer.getInstance().getLoginManager();
        updateMemberInfo();
    }

    private void updateMemberInfo() {
        memberInfo.set(memberManager.getUserInfo().getMembership());
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        LoginManager2 loginManager = AppContainer.getInstance().getLoginManager();
        // The two checks are independent, so a user failing both gets all four payloads posted, in
        // this order.
        if (!loginManager.isMember()) {
            navigationEvent.post(new NavigationPayload(10001));
            navigationEvent.post(new NavigationPayload(20001));
        }
        if (loginManager.getUserInfo().getMembership().getLevel() == 0) {
            navigationEvent.post(new NavigationPayload(10002));
            navigationEvent.post(new NavigationPayload(20001));
        }
    }

    /**
     * Ignores the event's contents and re-reads the membership from the login manager.
     */
    public void onEventMainThread(UserInfoChangedEvent event) {
        updateMemberInfo();
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        super.onPause(owner);
        eventBus.unregisterSubscriber(this);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        super.onResume(owner);
        updateMemberInfo();
        eventBus.registerSubscriber(this);
    }
}
