/*
 * Dagger factory that builds a new GroupIndex on each get from the LanguageProvider its provider
 * supplies, runs member injection on it and returns it. The GroupIndex constructor registers
 * itself with that provider.
 */
package app.resource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupIndexFactory implements Factory<GroupIndex> {
  private final MembersInjector<GroupIndex> membersInjector;

  private final Provider<LanguageProvider> busProvider;

  public GroupIndexFactory(MembersInjector<GroupIndex> membersInjector, Provider<LanguageProvider> busProvider) {  
    this.membersInjector = membersInjector;
    this.busProvider = busProvider;
  }

  @Override
  public GroupIndex get() {  
    return (GroupIndex) MembersInjectors.injectMembers(membersInjector, new GroupIndex(busProvider.get()));
  }

  public static Factory<GroupIndex> create(MembersInjector<GroupIndex> membersInjector, Provider<LanguageProvider> busProvider) {  
    return new GroupIndexFactory(membersInjector, busProvider);
  }
}
