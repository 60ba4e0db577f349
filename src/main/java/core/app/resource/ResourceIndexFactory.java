/*
 * Builds ResourceIndex objects for Dagger. get() takes an instance from the LanguageProvider
 * provider, constructs the index with it, then runs the members injector over the new object
 * before returning it.
 */
package core.app.resource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import app.resource.LanguageProvider;

/**
 * Dagger factory; a new ResourceIndex is built per get().
 */
public final class ResourceIndexFactory implements Factory<ResourceIndex> {
  private final MembersInjector<ResourceIndex> membersInjector;

  private final Provider<LanguageProvider> languageProvider;

  public ResourceIndexFactory(MembersInjector<ResourceIndex> membersInjector, Provider<LanguageProvider> languageProvider) {
    this.membersInjector = membersInjector;
    this.languageProvider = languageProvider;
  }

  @Override
  public ResourceIndex get() {
    // Construction has to come first, since the language provider is a constructor argument.
    // injectMembers then fills any injectable members of the built object and hands the same
    // object back.
    return MembersInjectors.injectMembers(membersInjector, new ResourceIndex(languageProvider.get()));
  }

  public static Factory<ResourceIndex> create(MembersInjector<ResourceIndex> membersInjector, Provider<LanguageProvider> languageProvider) {
    return new ResourceIndexFactory(membersInjector, languageProvider);
  }
}
