/*
 * Keeps menu badge counts for the inbox notice, register tip, bind-mailbox tip and night mode
 * entry in step with the message store, login state and stored preferences. The constructor
 * registers with the store and login manager, sets the inbox count, then the two account tips,
 * then the night mode tip. ReadFlag events later refresh the inbox count and
 * UserStatusChangedEvent refreshes the account tips; the callbacks passed to setCount reset the
 * matching preference flags on the shared noticePrefs.
 */
package app.main.startup;

import android.os.Build;

import app.message.store.MessageStore;
import app.message.store.ReadFlag;
import app.user.LoginManager2;
import app.user.UserStatusChangedEvent;
import e.a.i.f.preferences.UserCenterPreferences;
import belmevo.app.fundamental.Tools.b.TreeManager;

public class InboxNoticeController {
  private final TreeManager menuManager;
  private final LoginManager2 userSettings;
  final UserCenterPreferences noticePrefs;

  public InboxNoticeController(
      TreeManager menuManager,
      MessageStore store,
      LoginManager2 userSettings,
      UserCenterPreferences noticePrefs) {
    this.menuManager = menuManager;
    this.userSettings = userSettings;
    this.noticePrefs = noticePrefs;

    store.ensureRegistered(this);
    // The initial inbox badge is 1 when the store reports loaded and 0 otherwise; ReadFlag events
    // overwrite it later.
    menuManager.setCount("站内信提示", "站内信UI提示", store.isLoaded() ? 1 : 0, null);
    userSettings.registerSubscriber(this);
    setupMenuItems();
    applyNightMode();
  }

  @SuppressWarnings("unused")
  public void onEventMainThread(ReadFlag event) {
    menuManager.setCount("站内信提示", "站内信UI提示", event.isRead() ? 1 : 0, null);
  }

  @SuppressWarnings("unused")
  public void onEventMainThread(UserStatusChangedEvent event) {
    setupMenuItems();
  }

  private void setupMenuItems() {
    // The register tip is 1 only for a non-member whose login button click is recorded; a member
    // always gets 0.
    menuManager.setCount("注册提示", "注册提示",
        userSettings.isMember() ? 0 : (noticePrefs.getLoginButtonClicked() ? 1 : 0),
        new ResetRegisterTipCallback(this));
    menuManager.setCount("绑定查询邮箱", "绑定查询邮箱",
        userSettings.isMember() && noticePrefs.getEmailTrackingService() ? 1 : 0,
        new BindMailboxTipCallback(this));
  }

  private void applyNightMode() {
    // The night mode tip is 1 only while the setting has not been clicked and the device runs
    // Lollipop (API 21) or later.
    menuManager.setCount("Setting", "Night Mode",
        noticePrefs.getSettingClicked() == false
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? 1 : 0,
        new NightModeCallback(this));
  }
}
