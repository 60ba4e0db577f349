/*
 * Dagger factory that builds a new PromotionFlagStore on each get() call. It passes the store the
 * SharedPreferences from the injected provider, then runs the members injector on the new instance
 * before returning it.
 */
package belmevo.app.commonbusinesslayer.promotion;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PromotionFlagStoreFactory implements Factory<PromotionFlagStore> {
  private final MembersInjector<PromotionFlagStore> promotionFlagStoreMembersInjector;

  private final Provider<SharedPreferences> preferencesProvider;

  public PromotionFlagStoreFactory(
      MembersInjector<PromotionFlagStore> promotionFlagStoreMembersInjector,
      Provider<SharedPreferences> preferencesProvider) {
    this.promotionFlagStoreMembersInjector = promotionFlagStoreMembersInjector;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PromotionFlagStore get() {
    return MembersInjectors.injectMembers(
        promotionFlagStoreMembersInjector, new PromotionFlagStore(preferencesProvider.get()));
  }

  /**
   * Static entry point used in place of the constructor; it only wraps both arguments in a new
   * factory and calls neither provider.
   */
  public static Factory<PromotionFlagStore> create(
      MembersInjector<PromotionFlagStore> promotionFlagStoreMembersInjector,
      Provider<SharedPreferences> preferencesProvider) {
    return new PromotionFlagStoreFactory(promotionFlagStoreMembersInjector, preferencesProvider);
  }
}
