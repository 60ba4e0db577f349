/*
 * Builds an ActivityProvider from the Context provider and then runs member injection on it. get()
 * never caches, so every caller, LoggerFactory among them, causes a new construction.
 */
package belmevo.app.fundamental.Tools;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory; a new ActivityProvider, registered for lifecycle callbacks, is built per get().
 */
public final class UtilsFactory implements Factory<ActivityProvider> {
  private final MembersInjector<ActivityProvider> membersInjector;

  private final Provider<Context> contextProvider;

  public UtilsFactory(MembersInjector<ActivityProvider> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityProvider get() {
    // The constructor runs first, then the injected members are set; injectMembers returns that
    // same instance, hence the cast.
    return (ActivityProvider) MembersInjectors.injectMembers(membersInjector, new ActivityProvider(contextProvider.get()));
  }

  /**
   * Static entry point for the component; same as calling the constructor.
   */
  public static Factory<ActivityProvider> create(MembersInjector<ActivityProvider> membersInjector, Provider<Context> contextProvider) {
    return new UtilsFactory(membersInjector, contextProvider);
  }
}
