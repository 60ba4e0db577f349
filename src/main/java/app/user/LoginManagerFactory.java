/*
 * Dagger factory that builds a new LoginManager2 on each get() from providers of
 * DeviceInfoUpdater, UserInfoManager and NetworkClient.
 */
package app.user;

import javax.inject.Provider;

import dagger.internal.Factory;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient;

public final class LoginManagerFactory implements Factory<LoginManager2> {
  private final Provider<DeviceInfoUpdater> userSessionProvider;

  private final Provider<UserInfoManager> userInfoManagerProvider;

  private final Provider<NetworkClient> networkProvider;

  public LoginManagerFactory(Provider<DeviceInfoUpdater> userSessionProvider,
                                   Provider<UserInfoManager> userInfoManagerProvider,
                                   Provider<NetworkClient> networkProvider) {
    this.userSessionProvider = userSessionProvider;
    this.userInfoManagerProvider = userInfoManagerProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public LoginManager2 get() {
    // Each call constructs a manager that at once registers listeners, loads the stored user and
    // forces a device info update. It gets a private EventBus and the default cookie store, so
    // repeated calls yield independent, already-active managers.
    return new LoginManager2(userSessionProvider.get(), userInfoManagerProvider.get(), networkProvider.get());
  }

  public static Factory<LoginManager2> create(
      Provider<DeviceInfoUpdater> userSessionProvider,
      Provider<UserInfoManager> userInfoManagerProvider,
      Provider<NetworkClient> networkProvider) {
    return new LoginManagerFactory(userSessionProvider, userInfoManagerProvider, networkProvider);
  }
}
