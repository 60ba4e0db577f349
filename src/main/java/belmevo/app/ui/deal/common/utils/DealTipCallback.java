package belmevo.app.ui.deal.common.utils;

import belmevo.app.commonbusinesslayer.promotion.PromotionFlags;
import belmevo.app.fundamental.Tools.b.CountSource;

/**
 * Count source for the deals tip. When asked for its count, it marks the deals page read if auto
 * promotion is allowed, and it always reports zero.
 */
class DealTipCallback implements CountSource {
    final DealTipManager manager;
    final PromotionFlags flags;

    DealTipCallback(DealTipManager manager, PromotionFlags flags) {
        this.manager = manager;
        this.flags = flags;
    }

    @Override
    public int count() {
        if (flags.isAutoPromotionAllowed()) {
            flags.setDealsMainRead(true);
        }
        return 0;
    }
}
