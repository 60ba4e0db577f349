/*
 * Builds TrackIdResolver objects for Dagger in two steps per get(). First the resolver is
 * constructed with a LanguageProvider taken from its provider. Then it is passed through the
 * members injector, which returns it.
 */
package core.app.resource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import app.resource.LanguageProvider;
import app.resource.TrackIdResolver;

/**
 * Dagger factory; a new TrackIdResolver is built per get().
 */
public final class TrackIdResolverFactory implements Factory<TrackIdResolver> {
  private final MembersInjector<TrackIdResolver> membersInjector;

  private final Provider<LanguageProvider> languageProvider;

  public TrackIdResolverFactory(MembersInjector<TrackIdResolver> membersInjector, Provider<LanguageProvider> languageProvider) {
    this.membersInjector = membersInjector;
    this.languageProvider = languageProvider;
  }

  @Override
  public TrackIdResolver get() {
    // Each call fetches languageProvider.get() afresh. Whether resolvers share one
    // LanguageProvider therefore depends on how that provider is bound, not on this factory.
    return MembersInjectors.injectMembers(membersInjector, new TrackIdResolver(languageProvider.get()));
  }

  public static Factory<TrackIdResolver> create(MembersInjector<TrackIdResolver> membersInjector, Provider<LanguageProvider> languageProvider) {
    return new TrackIdResolverFactory(membersInjector, languageProvider);
  }
}
