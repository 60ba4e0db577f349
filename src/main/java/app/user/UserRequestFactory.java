/*
 * Dagger factory that builds a UserRequest from the context and network providers on each get(),
 * then runs member injection on it.
 */
package app.user;

import android.content.Context;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient;

public final class UserRequestFactory implements Factory<UserRequest> {
  private final MembersInjector<UserRequest> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<NetworkClient> networkProvider;

  public UserRequestFactory(MembersInjector<UserRequest> membersInjector,
                             Provider<Context> contextProvider,
                             Provider<NetworkClient> networkProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public UserRequest get() {
      UserRequest instance = new UserRequest(contextProvider.get(), networkProvider.get());
    // Member injection runs after the constructor, so injected fields are set before the instance
    // is returned but are not yet set inside the constructor.
    MembersInjectors.injectMembers(membersInjector, instance);
    return instance;
  }

  public static Factory<UserRequest> create(MembersInjector<UserRequest> membersInjector,
      Provider<Context> contextProvider, Provider<NetworkClient> networkProvider) {
    return new UserRequestFactory(membersInjector, contextProvider, networkProvider);
  }
}
