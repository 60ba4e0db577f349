/*
 * Dagger factory that takes a TreeManager, MessageStore, LoginManager2 and UserCenterPreferences
 * from its providers and passes them, in that order, to a new InboxNoticeController on each get().
 * Because that constructor registers for events and sets menu counts, every get() repeats the
 * registration and the count updates.
 */
package app.main.startup;

import javax.inject.Provider;

import app.message.store.MessageStore;
import app.user.LoginManager2;
import dagger.internal.Factory;
import e.a.i.f.preferences.UserCenterPreferences;
import belmevo.app.fundamental.Tools.b.TreeManager;

public final class InboxNoticeControllerFactory implements Factory<InboxNoticeController> {
  private final Provider<TreeManager> menuManagerProvider;
  /**
   * Supplies the MessageStore passed as the controller's second constructor argument.
   */
  private final Provider<MessageStore> userSettingsProvider;
  /**
   * Supplies the LoginManager2 passed as the controller's third constructor argument.
   */
  private final Provider<LoginManager2> settingsProvider;
  private final Provider<UserCenterPreferences> noticePrefsProvider;

  public InboxNoticeControllerFactory(Provider<TreeManager> menuManagerProvider, Provider<MessageStore> userSettingsProvider, Provider<LoginManager2> settingsProvider, Provider<UserCenterPreferences> noticePrefsProvider) {
    this.menuManagerProvider = menuManagerProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.settingsProvider = settingsProvider;
    this.noticePrefsProvider = noticePrefsProvider;
  }

  public static Factory<InboxNoticeController> create(Provider<TreeManager> menuManagerProvider, Provider<MessageStore> userSettingsProvider, Provider<LoginManager2> settingsProvider, Provider<UserCenterPreferences> noticePrefsProvider) {
    return new InboxNoticeControllerFactory(menuManagerProvider, userSettingsProvider, settingsProvider, noticePrefsProvider);
  }

  @Override 
  public InboxNoticeController get() {  
    return new InboxNoticeController(menuManagerProvider.get(), userSettingsProvider.get(), settingsProvider.get(), noticePrefsProvider.get());
  }
}
