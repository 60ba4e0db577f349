/*
 * Handles taps on a page of the rolling banner view. BannerPresenter installs a new delegate on
 * each bind, and it carries the banner section so that a tap can reach the main view model.
 */
package app.deal.main.home.sections;

import android.widget.FrameLayout;

import cn.bingoogolapple.bgabanner.BGABanner;

import app.deal.remote.model.Banner;
import app.core.stats.events.Analytics2;
import belmevo.app.ui.deal.common.utils.analytics.DealAnalytics;
import belmevo.app.ui.deal.page.main.viewmodel.section.BannerSection;

class BannerClickDelegate implements BGABanner.Delegate<FrameLayout, Banner> {
    final BannerPresenter deal;
    final BannerSection viewModel;

    BannerClickDelegate(BannerPresenter dealBannerPresenter, BannerSection section) {
        deal = dealBannerPresenter;
        viewModel = section;
    }

    @Override
    public void onBannerItemClick(BGABanner banner, FrameLayout itemView, Banner model, int position) {
        // A tap that arrives with no banner model does nothing. Otherwise the banner id is logged
        // to analytics, the banner link is navigated with code 2, and a select-content event with
        // the banner id is sent.
        if (model != null) {
            Analytics2.logEvent("Deal-\u9996\u9875Banner", model.bannerId);
            viewModel.viewModel.navigationEvent.navigate(2, model.bannerLink);

            DealAnalytics.logSelectContent(
                    "\u9996\u9875-\u81ea\u5b9a\u4e49\u5e7f\u544a\u6a21\u5757",
                    null,
                    "t=0&id=" + model.bannerId);
        }
    }
}
