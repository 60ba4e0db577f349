/*
 * Fills each banner page with its image. The banner view calls fillBannerItem with a page view
 * inflated by BannerViewsLoader and the matching Banner, and Glide loads the banner's image URL
 * into that page's data-bound image view.
 */
package app.deal.main.home.sections;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.resource.drawable.DimenIds;
import app.deal.databinding.ImageBindingBase;
import app.deal.remote.model.Banner;
import belmevo.app.uikit.utils.ResourceUtils;

class BannerImageLoader implements BGABanner.Adapter {
    final BannerPresenter deal;

    BannerImageLoader(BannerPresenter dealBannerPresenter) {
        deal = dealBannerPresenter;
    }

    @Override
    public void fillBannerItem(BGABanner banner, View itemView, Object model, int position) {
        Banner bannerData = (Banner) model;
        ImageBindingBase binding = DataBindingUtil.getBinding(itemView);
        // The cast above passes null through harmlessly, so a missing model or a page view with no
        // data binding is simply skipped here.
        if (model == null || binding == null) {
            return;
        }
        // The image is resized to the fixed banner width and height dimension resources before it
        // is shown.
        Glide.with(binding.imageView).load(bannerData.bannerImageUrl)
                .apply(new RequestOptions().override(ResourceUtils.getDimenPixelSize(DimenIds.page_deal_main_home_tab_banner_width),
                        ResourceUtils.getDimenPixelSize(DimenIds.page_deal_main_home_tab_banner_height))).into(binding.imageView);
    }
}
