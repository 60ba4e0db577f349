/*
 * Dagger factory that builds a new SearchIndex on each get from the LanguageProvider and
 * GroupIndex its two providers supply, runs member injection on it and returns it. Which
 * GroupIndex instance arrives depends on how that provider is bound.
 */
package app.resource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchIndexFactory implements Factory<SearchIndex> {
  private final MembersInjector<SearchIndex> membersInjector;

  private final Provider<LanguageProvider> busProvider;

  private final Provider<GroupIndex> indexProvider;

  public SearchIndexFactory(MembersInjector<SearchIndex> membersInjector, Provider<LanguageProvider> busProvider, Provider<GroupIndex> indexProvider) {  
    this.membersInjector = membersInjector;
    this.busProvider = busProvider;
    this.indexProvider = indexProvider;
  }

  @Override
  public SearchIndex get() {  
    // The bus provider is called before the index provider.
    return (SearchIndex) MembersInjectors.injectMembers(membersInjector, new SearchIndex(busProvider.get(), indexProvider.get()));
  }

  public static Factory<SearchIndex> create(MembersInjector<SearchIndex> membersInjector, Provider<LanguageProvider> busProvider, Provider<GroupIndex> indexProvider) {  
    return new SearchIndexFactory(membersInjector, busProvider, indexProvider);
  }
}
