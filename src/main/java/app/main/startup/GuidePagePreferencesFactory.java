/*
 * Dagger factory that builds a GuidePagePreferences from the provided SharedPreferences and then
 * runs the members injector on it before returning it. Each get() makes a new instance over
 * whatever SharedPreferences the provider supplies at that moment.
 */
package app.main.startup;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GuidePagePreferencesFactory implements Factory<GuidePagePreferences> {
  private final MembersInjector<GuidePagePreferences> membersInjector;
  private final Provider<SharedPreferences> preferencesProvider;

  public GuidePagePreferencesFactory(MembersInjector<GuidePagePreferences> membersInjector, 
      Provider<SharedPreferences> preferencesProvider) {  
    this.membersInjector = membersInjector;
    this.preferencesProvider = preferencesProvider;
  }

  public static Factory<GuidePagePreferences> create(MembersInjector<GuidePagePreferences> membersInjector, Provider<SharedPreferences> preferencesProvider) {  
    return new GuidePagePreferencesFactory(membersInjector, preferencesProvider);
  }

  @Override 
  public GuidePagePreferences get() {  
    // Members injection runs only after construction, so injected fields are not yet set while the
    // GuidePagePreferences constructor runs.
    GuidePagePreferences preferences = new GuidePagePreferences(preferencesProvider.get());
    MembersInjectors.injectMembers(membersInjector, preferences);
    return preferences;
  }
}
