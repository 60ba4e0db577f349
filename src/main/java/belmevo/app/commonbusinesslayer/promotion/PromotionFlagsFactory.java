/*
 * Dagger factory that creates a new PromotionFlags on each get() call from the VersionChecker and
 * PromotionFlagStore providers. Because that constructor registers a listener and refreshes the
 * flags, every get() also does that work.
 */
package belmevo.app.commonbusinesslayer.promotion;

import javax.inject.Provider;

import dagger.internal.Factory;
import belmevo.app.commonbusinesslayer.VersionControl.VersionChecker;

public final class PromotionFlagsFactory implements Factory<PromotionFlags> {
  private final Provider<VersionChecker> versionControlProvider;

  private final Provider<PromotionFlagStore> storeProvider;

  public PromotionFlagsFactory(
      Provider<VersionChecker> versionControlProvider,
      Provider<PromotionFlagStore> storeProvider) {
    this.versionControlProvider = versionControlProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public PromotionFlags get() {
    return new PromotionFlags(
        versionControlProvider.get(),
        storeProvider.get());
  }

  /**
   * Only wraps the two providers; nothing is built until get() is called.
   */
  public static Factory<PromotionFlags> create(
      Provider<VersionChecker> versionControlProvider,
      Provider<PromotionFlagStore> storeProvider) {
    return new PromotionFlagsFactory(versionControlProvider, storeProvider);
  }
}
