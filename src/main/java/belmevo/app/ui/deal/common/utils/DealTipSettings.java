package belmevo.app.ui.deal.common.utils;

import app.core.feature.deal.page.di.DealDependencies;

import belmevo.app.commonbusinesslayer.promotion.PromotionFlags;

public class DealTipSettings {
    /**
     * The flags are fetched once, when the class loads.
     */
    private static PromotionFlags flags = DealDependencies.getInstance().getCommonBusiness();

    private static boolean enabled = true;

    public static void setEnabled(boolean b) {
        enabled = b;
    }

    public static boolean isEnabled() {
        // A local disable wins; otherwise this follows the promotion flag.
        return enabled && flags.isAutoPromotionAllowed();
    }

    public static boolean isPromotionAllowed() {
        return flags.isAutoPromotionAllowed();
    }

    /** Same as {@link #setEnabled(boolean)}: false keeps the promotion popup from showing again. */
    public static void setPromotionPopupEnabled(boolean b) {
        setEnabled(b);
    }

    /** Whether the promotion popup may show, same as {@link #isEnabled()}. */
    public static boolean isTipEnabled() {
        return isEnabled();
    }

    /** Whether the promotion entry shows, same as {@link #isPromotionAllowed()}. */
    public static boolean isPromotionEnabled() {
        return isPromotionAllowed();
    }
}
