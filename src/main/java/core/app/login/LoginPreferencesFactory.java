/*
 * Dagger factory for LoginPreferences: get builds one from the provided SharedPreferences, then
 * runs the members injector on it before returning it.
 */
package core.app.login;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory; a new LoginPreferences is built per get().
 */
public final class LoginPreferencesFactory implements Factory<LoginPreferences> {
  /**
   * Applies any field or method injection that LoginPreferences or its supertypes declare, after
   * construction.
   */
  private final MembersInjector<LoginPreferences> membersInjector;

  private final Provider<SharedPreferences> preferencesProvider;

  public LoginPreferencesFactory(MembersInjector<LoginPreferences> membersInjector, Provider<SharedPreferences> preferencesProvider) {
    this.membersInjector = membersInjector;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LoginPreferences get() {
    // Injection runs after the constructor, so injected members are not yet set while the
    // AppSettings constructor runs.
    return MembersInjectors.injectMembers(membersInjector, new LoginPreferences(preferencesProvider.get()));
  }

  public static Factory<LoginPreferences> create(MembersInjector<LoginPreferences> membersInjector, Provider<SharedPreferences> preferencesProvider) {
    return new LoginPreferencesFactory(membersInjector, preferencesProvider);
  }
}
