/*
 * Builds TrackSelectCategoryRepository objects for Dagger. Each get() constructs a repository
 * around a LanguageProvider obtained from the injected provider, then applies the members injector
 * to it.
 */
package core.app.resource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import app.resource.LanguageProvider;
import app.resource.TrackSelectCategoryRepository;

/**
 * Dagger factory; a new TrackSelectCategoryRepository is built per get().
 */
public final class TrackSelectCategoryRepositoryFactory implements Factory<TrackSelectCategoryRepository> {
  private final MembersInjector<TrackSelectCategoryRepository> membersInjector;

  private final Provider<LanguageProvider> languageProvider;

  public TrackSelectCategoryRepositoryFactory(MembersInjector<TrackSelectCategoryRepository> membersInjector, Provider<LanguageProvider> languageProvider) {
    this.membersInjector = membersInjector;
    this.languageProvider = languageProvider;
  }

  @Override
  public TrackSelectCategoryRepository get() {
    // Nothing is cached here, so two get() calls give two repositories. The injector runs on each
    // one before it leaves the factory.
    return MembersInjectors.injectMembers(membersInjector, new TrackSelectCategoryRepository(languageProvider.get()));
  }

  /**
   * Static counterpart of the constructor, returning the factory typed only as Factory.
   */
  public static Factory<TrackSelectCategoryRepository> create(MembersInjector<TrackSelectCategoryRepository> membersInjector, Provider<LanguageProvider> languageProvider) {
    return new TrackSelectCategoryRepositoryFactory(membersInjector, languageProvider);
  }
}
