/*
 * Computes and exposes the promotion switch for the 16 bit (0x10) on top of PromotionFlagStore.
 * The constructor registers a PromotionRefreshTask with the VersionChecker and then runs
 * refreshFlags once, so the stored flags are set at construction and recomputed whenever the
 * checker runs its listeners. Queries read the stored flags back rather than recomputing them,
 * while tracking and Deals read state go straight to the store's masks under the same bit.
 */
package belmevo.app.commonbusinesslayer.promotion;

import app.di.AppContext;
import belmevo.app.commonbusinesslayer.VersionControl.FeatureRate;
import belmevo.app.commonbusinesslayer.VersionControl.VersionChecker;

/**
 * 促销相关的开关类，开关位为 16
 */

public class PromotionFlags {

    private final VersionChecker versionControl;
    private final PromotionFlagStore store;

    public PromotionFlags(VersionChecker versionControl,PromotionFlagStore store) {
        this.versionControl = versionControl;
        this.store = store;
        versionControl
                .addListener(new PromotionRefreshTask(this)); //功能列表更新也触发
        refreshFlags();
    }

    final void refreshFlags() {

        final long createTime = store.getCreateTime();
        int flags = 0;
        //灰度是否允许，取出createTime % 100 然后对比displayRate
        {
            boolean isAllowByVersionControl = false;
            // Buckets the install into a value from its creation time modulo 100 and allows it
            // when the bucket is below the display rate. For example, createTime 1234567 gives
            // bucket 67, which is allowed at displayRate 70 but not at 60.
            long flag = createTime % 100;
            FeatureRate featureRate = versionControl.getFeatures()
                    .getPromotionRate();
            // With no rate from the version checker the bit stays clear, so the promotion is
            // treated as off.
            if (featureRate != null) {
                float displayRate = featureRate.getDisplayRate();
                isAllowByVersionControl = flag < displayRate;
            }
            if (isAllowByVersionControl) {
                flags |= 16;
            }
        }

        // 刷新flags
        store.setPromotionFlags(flags);
    }

    /**
     * 检查促销是否允许自动展示
     */
    public boolean isAutoPromotionAllowed() {
        // 综合计算
        return isAllowByVersionControl() && !AppContext.isPromotionSuppressed();
    }

    /**
     * Whether the promotion is on for this install (rolled out to it and not suppressed in its
     * region), same as isAutoPromotionAllowed.
     */
    public boolean isPromotionActive() {
        return isAutoPromotionAllowed();
    }

    private boolean isAllowByVersionControl() {
        return (store.getPromotionFlags() & 0x10) != 0;
    }

    /**
     * 跟踪促销是否开启
     */
    public boolean isTrackPromotionEnabled() {
        return store.isTrackPromotionEnabledFlag(16);
    }

    /**
     * Deals 主页是否已读
     */
    public boolean isDealsMainRead() {
        return store.isDealsMainReadFlag(16);
    }

    public void setDealsMainRead(boolean isRead) {
        store.setDealsMainReadFlag(16,isRead);
    }

    public void setTrackPromotionEnabled(boolean isEnabled) {
        store.setTrackPromotionEnabledFlag(16,isEnabled);
    }

}
