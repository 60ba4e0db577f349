/*
 * Dagger factory for AppSettings: each get call builds a new instance from the SharedPreferences
 * its provider gives, then runs the members injector on it before returning it; create only wraps
 * the constructor.
 */
package app.preferences;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AppSettingsFactory implements Factory<AppSettings> {
  private final MembersInjector<AppSettings> membersInjector;

  private final Provider<SharedPreferences> preferencesProvider;

  public AppSettingsFactory(MembersInjector<AppSettings> membersInjector, Provider<SharedPreferences> preferencesProvider) {  
    this.membersInjector = membersInjector;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AppSettings get() {  
    // Injection runs after construction, so injected members are not yet set while the AppSettings
    // constructor runs.
    return (AppSettings) MembersInjectors.injectMembers(membersInjector, new AppSettings(preferencesProvider.get()));
  }

  public static Factory<AppSettings> create(MembersInjector<AppSettings> membersInjector, Provider<SharedPreferences> preferencesProvider) {  
    return new AppSettingsFactory(membersInjector, preferencesProvider);
  }
}
