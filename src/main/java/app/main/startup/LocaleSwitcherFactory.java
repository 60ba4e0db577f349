/*
 * Dagger factory that builds a LocaleSwitcher from five providers and then runs the members
 * injector on it; each get() returns a new instance. The constructor casts the provided Context to
 * Application and registers lifecycle and event callbacks, so the context provider must supply the
 * application object, and every get() adds another set of registrations.
 */
package app.main.startup;

import android.content.Context;

import javax.inject.Provider;

import app.preferences.AppSettings;
import app.resource.LanguageProvider;
import app.user.LoginManager2;
import app.user.UserInfoManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LocaleSwitcherFactory implements Factory<LocaleSwitcher> {
  private final MembersInjector<LocaleSwitcher> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<LoginManager2> settingsProvider;
  private final Provider<UserInfoManager> eventBusProvider;
  private final Provider<AppSettings> prefsProvider;
  private final Provider<LanguageProvider> localeManagerProvider;

  public LocaleSwitcherFactory(MembersInjector<LocaleSwitcher> membersInjector, 
      Provider<Context> contextProvider, Provider<LoginManager2> settingsProvider, Provider<UserInfoManager> eventBusProvider, 
      Provider<AppSettings> prefsProvider, Provider<LanguageProvider> localeManagerProvider) {  
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.eventBusProvider = eventBusProvider;
    this.prefsProvider = prefsProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  public static Factory<LocaleSwitcher> create(MembersInjector<LocaleSwitcher> membersInjector, Provider<Context> contextProvider, Provider<LoginManager2> settingsProvider, Provider<UserInfoManager> eventBusProvider, Provider<AppSettings> prefsProvider, Provider<LanguageProvider> localeManagerProvider) {  
    return new LocaleSwitcherFactory(membersInjector, contextProvider, settingsProvider, eventBusProvider, prefsProvider, localeManagerProvider);
  }

  @Override 
  public LocaleSwitcher get() {  
    // Argument order must match the constructor: context, login manager, user info manager,
    // settings, language provider.
    LocaleSwitcher localeSwitcher = new LocaleSwitcher(contextProvider.get(), settingsProvider.get(), eventBusProvider.get(), prefsProvider.get(), localeManagerProvider.get());
    MembersInjectors.injectMembers(membersInjector, localeSwitcher);
    return localeSwitcher;
  }
}
