package belmevo.app.ui.deal.common.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import belmevo.app.commonbusinesslayer.VersionControl.VersionChecker;
import belmevo.app.commonbusinesslayer.promotion.PromotionFlags;
import belmevo.app.fundamental.Tools.b.TreeManager;

/**
 * Dagger factory for DealTipManager that passes its three providers' current values to the
 * constructor on each get call. Every call makes a new manager, which registers one more
 * version-checker listener and sets the tip count again.
 */
public final class DealTipManagerFactory implements Factory<DealTipManager> {
  private final Provider<TreeManager> treeManagerProvider;
  private final Provider<PromotionFlags> flagsProvider;
  private final Provider<VersionChecker> versionCheckerProvider;
  
  public DealTipManagerFactory(Provider<TreeManager> treeManagerProvider, Provider<PromotionFlags> flagsProvider, Provider<VersionChecker> versionCheckerProvider) {  
    this.treeManagerProvider = treeManagerProvider;
    this.flagsProvider = flagsProvider;
    this.versionCheckerProvider = versionCheckerProvider;
  }

  @Override
  public DealTipManager get() {
    // Construction has side effects: the tip count is set and a listener is added before the
    // manager is returned.
    return new DealTipManager(treeManagerProvider.get(), flagsProvider.get(), versionCheckerProvider.get());
  }

  public static Factory<DealTipManager> create(Provider<TreeManager> treeManagerProvider, Provider<PromotionFlags> flagsProvider, Provider<VersionChecker> versionCheckerProvider) {  
      return new DealTipManagerFactory(treeManagerProvider, flagsProvider, versionCheckerProvider);
  }
}
