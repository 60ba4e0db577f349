/*
 * Runnable handed to the VersionChecker as a listener; each run recomputes the owning
 * PromotionFlags' stored flags through refreshFlags.
 */
package belmevo.app.commonbusinesslayer.promotion;

/** 版本控制数据更新时重新计算促销开关 */
class PromotionRefreshTask implements Runnable {
    final PromotionFlags promotionFlags;

    PromotionRefreshTask(PromotionFlags promotionFlags) {
        this.promotionFlags = promotionFlags;
    }

    @Override
    public void run() {
        promotionFlags.refreshFlags();
    }
}
