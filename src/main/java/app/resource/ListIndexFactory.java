/*
 * Dagger factory that builds a new ListIndex on each get from the LanguageProvider its provider
 * supplies, then runs member injection on it and returns it; create only wraps the constructor.
 */
package app.resource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ListIndexFactory implements Factory<ListIndex> {
  private final MembersInjector<ListIndex> membersInjector;

  private final Provider<LanguageProvider> busProvider;

  public ListIndexFactory(MembersInjector<ListIndex> membersInjector, Provider<LanguageProvider> busProvider) {  
    this.membersInjector = membersInjector;
    this.busProvider = busProvider;
  }

  @Override
  public ListIndex get() {  
    return (ListIndex) MembersInjectors.injectMembers(membersInjector, new ListIndex(busProvider.get()));
  }

  public static Factory<ListIndex> create(MembersInjector<ListIndex> membersInjector, Provider<LanguageProvider> busProvider) {  
    return new ListIndexFactory(membersInjector, busProvider);
  }
}
