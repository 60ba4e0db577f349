/*
 * A Dagger factory that builds a BuyerPreferences from the SharedPreferences its provider supplies
 * and then runs member injection on it. create is a static wrapper around the constructor.
 */
package app.buyer;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BuyerPreferencesFactory implements Factory<BuyerPreferences> {
  private final MembersInjector<BuyerPreferences> membersInjector;
  private final Provider<SharedPreferences> preferencesProvider;

  public BuyerPreferencesFactory(
      MembersInjector<BuyerPreferences> membersInjector, Provider<SharedPreferences> preferencesProvider) {
    this.membersInjector = membersInjector;
    this.preferencesProvider = preferencesProvider;
  }

  public static Factory<BuyerPreferences> create(
      MembersInjector<BuyerPreferences> membersInjector,
      Provider<SharedPreferences> preferencesProvider) {
    return new BuyerPreferencesFactory(membersInjector, preferencesProvider);
  }

  @Override
  public BuyerPreferences get() {
    // Each get call performs a fresh provider lookup and constructs a new BuyerPreferences, then
    // returns it after member injection.
    return (BuyerPreferences)
        MembersInjectors.injectMembers(
            membersInjector, new BuyerPreferences(preferencesProvider.get()));
  }
}
