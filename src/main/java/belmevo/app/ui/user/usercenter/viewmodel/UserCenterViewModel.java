package belmevo.app.ui.user.usercenter.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import app.sync.core.TrackNoSyncPresenter;
import app.user.LoginManager2;
import app.user.UserInfo;
import app.user.UserInfoChangedEvent;
import app.user.UserInfoManager;
import app.core.ui.user.container.AppContainer;

import belmevo.app.fundamental.Tools.b.TreeManager;
import belmevo.app.trackrecorddal.TrackRecordDal;
import belmevo.app.uikit.databinding.observable.YQObservableInt;
import belmevo.app.uikit.databinding.observable.toolbox.UnreadObservableInt;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

/**
 * State for the user center screen: profile, unfinished track count, sync count, and unread badges
 * tied to tree nodes.
 */
public class UserCenterViewModel extends MVVMViewModel {

    public UnreadObservableInt unreadMessages = new UnreadObservableInt();
    public UnreadObservableInt unreadNotices = new UnreadObservableInt();
    public UnreadObservableInt unreadAccount = new UnreadObservableInt();
    public UnreadObservableInt unreadSettings = new UnreadObservableInt();


    public final ObservableField<UserInfo> userProfile = new ObservableField<>();
    public final YQObservableInt trackCount = new YQObservableInt();
    public final YQObservableInt notificationCount = new YQObservableInt();

    /**
     * Collaborators are fetched once when the view model is built, so AppContainer must be ready
     * before construction.
     */
    private final AppContainer appComponent = AppContainer.get();
    private final LoginManager2 profileSource = appComponent.getLoginManager();
    private final TrackRecordDal trackRecordDao = appComponent.getTrackRecordDal();
    private final TrackNoSyncPresenter notificationSource = appComponent.getTrackNoSyncPresenter();
    private final UserInfoManager accountSource = appComponent.getUserInfoManager();

    public UserCenterViewModel() {
        // Filled here so bindings have values before the first resume; onResume reads everything
        // again.
        refresh();
    }

    private void refresh() {
        userProfile.set(profileSource.getUserInfo());
        // Only the count is kept, but the full list of unfinished records is loaded to get it.
        trackCount.set(trackRecordDao.getUnfinishedRecords().size());
        notificationCount.set(notificationSource.getSyncCount());
    }


    @Override
    public void onCreate(LifecycleOwner aLifecycleOwner) {
        super.onCreate(aLifecycleOwner);

        TreeManager tree = appComponent.getTreeManager();
        // Each badge follows a tree node looked up by this exact name, for as long as the owner's
        // lifecycle allows.
        unreadMessages.bindLifecycle(tree, aLifecycleOwner.getLifecycle(), "站内信提示");
        unreadNotices.bindLifecycle(tree, aLifecycleOwner.getLifecycle(), "注册提示");
        unreadAccount.bindLifecycle(tree, aLifecycleOwner.getLifecycle(), "My account");
        unreadSettings.bindLifecycle(tree, aLifecycleOwner.getLifecycle(), "Setting");

    }

    @Override
    public void onPause(LifecycleOwner aLifecycleOwner) {
        super.onPause(aLifecycleOwner);

        notificationSource.unregisterEventListener(this);
        accountSource.unregisterSubscriber(this);
    }

    @Override
    public void onResume(LifecycleOwner aLifecycleOwner) {

        // Refresh before subscribing, so changes made while paused show at once; later changes
        // arrive as events.
        refresh();

        notificationSource.registerEventListener(this);
        accountSource.registerSubscriber(this);
    }


//=================================== 事件 ===========================================

    public void onEventMainThread(UserInfoChangedEvent aUserInfoChangedEvent) {
        // The event payload is ignored; the profile is read again from the login manager.
        userProfile.set(profileSource.getUserInfo());
    }

    public void onEventMainThread(TrackNoSyncPresenter.SyncCountEvent aSyncCountEvent) {
        // The count comes straight from the event, with no new query.
        notificationCount.set(aSyncCountEvent.count);
    }


}
