/*
 * Dependency-injection factory for LoginManager2: get reads SharedPreferences from the provider,
 * constructs the manager, then runs the members injector on the new instance before returning it.
 */
package app.login;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginManagerFactory implements Factory<LoginManager2> {
  private final MembersInjector<LoginManager2> membersInjector;
  private final Provider<SharedPreferences> preferencesProvider;

  public LoginManagerFactory(MembersInjector<LoginManager2> membersInjector, Provider<SharedPreferences> preferencesProvider) {  
    this.membersInjector = membersInjector;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LoginManager2 get() {  
    // Each get call builds a separate manager, with its own four handlers, pending state and token
    // map.
    return (LoginManager2) MembersInjectors.injectMembers(membersInjector, new LoginManager2(preferencesProvider.get()));
  }

  public static Factory<LoginManager2> create(
      MembersInjector<LoginManager2> membersInjector, Provider<SharedPreferences> preferencesProvider) {  
    return new LoginManagerFactory(membersInjector, preferencesProvider);
  }
}
