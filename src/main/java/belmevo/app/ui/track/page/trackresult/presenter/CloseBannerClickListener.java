/*
 * Closes the promotion banner on the track-result page. It logs a close event, turns the track
 * promotion flag off and hides the banner root with GONE so it takes no layout space.
 */
package belmevo.app.ui.track.page.trackresult.presenter;

import android.view.View;

import app.main.util.log.Logger;
import core.app.ui.track.databinding.BannerBinding;

import belmevo.app.commonbusinesslayer.promotion.PromotionFlags;

class CloseBannerClickListener implements View.OnClickListener {
    final TrackResultPresenter presenter;
    final PromotionFlags bannerConfig;
    final BannerBinding bannerBinding;

    CloseBannerClickListener(TrackResultPresenter presenter, PromotionFlags bannerConfig, BannerBinding bannerBinding) {
        this.presenter = presenter;
        this.bannerConfig = bannerConfig;
        this.bannerBinding = bannerBinding;
    }

    @Override
    public void onClick(View v) {
        Logger.logEvent("活动入口统计", "track_result_close");
        // With this flag cleared, later bindBanner calls skip wiring the banner, because they
        // check isTrackPromotionEnabled first.
        bannerConfig.setTrackPromotionEnabled(false);
        bannerBinding.getRoot().setVisibility(View.GONE);
    }
}
