/*
 * Dagger factory that builds a new StringResources on each get from the LanguageProvider its
 * provider supplies and runs member injection on it before returning it; create only wraps the
 * constructor.
 */
package app.resource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StringResourcesFactory implements Factory<StringResources> {
  private final MembersInjector<StringResources> membersInjector;

  private final Provider<LanguageProvider> busProvider;

  public StringResourcesFactory(MembersInjector<StringResources> membersInjector, Provider<LanguageProvider> busProvider) {  
    this.membersInjector = membersInjector;
    this.busProvider = busProvider;
  }

  @Override
  public StringResources get() {  
    return (StringResources) MembersInjectors.injectMembers(membersInjector, new StringResources(busProvider.get()));
  }

  public static Factory<StringResources> create(MembersInjector<StringResources> membersInjector, Provider<LanguageProvider> busProvider) {  
    return new StringResourcesFactory(membersInjector, busProvider);
  }
}
