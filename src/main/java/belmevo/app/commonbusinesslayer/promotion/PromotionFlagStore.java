/*
 * Persists promotion bit masks as integers through the AppSettings getInt/putInt helpers, under
 * three keys. The keys hold a read mask for the Deals main page, a mask of disabled tracking bits,
 * and a rollout-flags integer that setPromotionFlags writes whole. The two mask setters first
 * compare against the current bit state, and only then add or subtract the flag.
 */
package belmevo.app.commonbusinesslayer.promotion;

import android.content.SharedPreferences;

import app.preferences.AppSettings;

public class PromotionFlagStore extends AppSettings {

    private static final String SHARE_PREFERENCES_DEALS_MAIN_READ_FLAG = "SHARE_PREFERENCES_DEALS_MAIN_READ_FLAG";
    private static final String SHARE_PREFERENCES_TRACK_PROMOTION_DISABLED_FLAG = "SHARE_PREFERENCES_TRACK_PROMOTION_DISABLED_FLAG";
    private static final String SHARED_PREFERENCES_PROMOTION_FLAGS = "SHARED_PREFERENCES_PROMOTION_FLAGS";

    //Deals 主页已读标记
    public void setDealsMainReadFlag(int flag, boolean isRead) {
        // The early return keeps the arithmetic below from adding a flag that is already set or
        // subtracting one that is clear. For example, with 16 stored, setDealsMainReadFlag(16,
        // true) returns here instead of storing 32.
        if (isRead == isDealsMainReadFlag(flag)) {
            return;
        }
        int oriflag = getInt(SHARE_PREFERENCES_DEALS_MAIN_READ_FLAG, 0);
        oriflag += (isRead ? flag: -flag);
        putInt(SHARE_PREFERENCES_DEALS_MAIN_READ_FLAG, oriflag);
    }

    //跟踪促销的禁用标记
    public void setTrackPromotionEnabledFlag(int flag, boolean isEnabled) {
        if (isEnabled == isTrackPromotionEnabledFlag(flag)) {
            return;
        }
        int oriflag = getInt(SHARE_PREFERENCES_TRACK_PROMOTION_DISABLED_FLAG, 0);
        // The stored value counts disabled bits, so enabling subtracts the flag and disabling adds
        // it; a missing key reads as 0, meaning every bit is enabled.
        oriflag += (isEnabled ? -flag : flag);
        putInt(SHARE_PREFERENCES_TRACK_PROMOTION_DISABLED_FLAG, oriflag);
    }

    public boolean isDealsMainReadFlag(int flag) {
        return (flag & getInt(SHARE_PREFERENCES_DEALS_MAIN_READ_FLAG, 0)) != 0;
    }

    //禁用标记未置位时跟踪促销为开启
    public boolean isTrackPromotionEnabledFlag(int flag) {
        return (flag & getInt(SHARE_PREFERENCES_TRACK_PROMOTION_DISABLED_FLAG, 0)) == 0;
    }

    public void setPromotionFlags(int flags) {
        putInt(SHARED_PREFERENCES_PROMOTION_FLAGS, flags);
    }

    public int getPromotionFlags() {
        return getInt(SHARED_PREFERENCES_PROMOTION_FLAGS, 0);
    }

    public PromotionFlagStore(SharedPreferences store) {
        super(store);
    }
}
