package belmevo.app.ui.deal.common.utils;

import belmevo.app.commonbusinesslayer.VersionControl.VersionChecker;
import belmevo.app.commonbusinesslayer.promotion.PromotionFlags;
import belmevo.app.fundamental.Tools.b.TreeManager;

/**
 * Keeps the deals tip count in the tree manager current. It sets the count once on construction
 * and again each time the version checker runs its listener.
 */
public class DealTipManager {
    public DealTipManager(TreeManager treeManager, PromotionFlags flags, VersionChecker versionChecker) {
        versionChecker.addListener(new DealTipRunnable(this, treeManager, flags));

        registerTip(treeManager, flags);
    }

    final void registerTip(TreeManager treeManager, PromotionFlags flags) {
        // The count is 1 only while auto promotion is allowed and the deals page is unread;
        // otherwise it is 0.
        treeManager.setCount("Deals", "Deals节日活动提示",
                flags.isAutoPromotionAllowed() && !flags.isDealsMainRead() ? 1 : 0,
                new DealTipCallback(this, flags));
    }
}
