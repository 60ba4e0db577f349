/*
 * Dagger factory that builds a new UserInfoManager on each get() from the three providers. It uses
 * the short constructor, so the manager gets the default cookie store and EventBus.getDefault().
 * The wildcard provider type accepts providers of any UserInfoRequest subclass.
 */
package app.user;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserInfoManagerFactory implements Factory<UserInfoManager> {
  private final Provider<UserRequest> userRequestProvider;

  private final Provider<? extends UserInfoRequest> userInfoRequestProvider;

  private final Provider<UserPreferences> storageProvider;

  public UserInfoManagerFactory(
                                      Provider<UserRequest> userRequestProvider,
                                      Provider<? extends UserInfoRequest> userInfoRequestProvider,
                                      Provider<UserPreferences> storageProvider) {
    this.userRequestProvider = userRequestProvider;
    this.userInfoRequestProvider = userInfoRequestProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public UserInfoManager get() {
    // Each call creates a separate manager with its own in-memory user and pendingRequest. Sharing
    // one manager therefore depends on scoping outside this factory.
    return new UserInfoManager(userRequestProvider.get(), userInfoRequestProvider.get(), storageProvider.get());
  }

  public static Factory<UserInfoManager> create(
      Provider<UserRequest> userRequestProvider,
      Provider<? extends UserInfoRequest> userInfoRequestProvider,
      Provider<UserPreferences> storageProvider) {
    return new UserInfoManagerFactory(userRequestProvider, userInfoRequestProvider, storageProvider);
  }
}
