package belmevo.app.ui.deal.common.utils;

import belmevo.app.commonbusinesslayer.promotion.PromotionFlags;
import belmevo.app.fundamental.Tools.b.TreeManager;

/**
 * Version-checker listener that sets the deals tip count again through the manager's registerTip,
 * using the tree manager and flags given when the manager was built.
 */
class DealTipRunnable implements Runnable {
    final DealTipManager manager;
    final TreeManager treeManager;
    final PromotionFlags flags;

    DealTipRunnable(DealTipManager manager, TreeManager treeManager, PromotionFlags flags) {
        this.manager = manager;
        this.treeManager = treeManager;
        this.flags = flags;
    }

    @Override
    public void run() {
        manager.registerTip(treeManager, flags);
    }
}
