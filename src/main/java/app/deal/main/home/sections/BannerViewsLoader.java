/*
 * Turns the banner list into page views for the rolling banner. Each time the bound list changes,
 * compute makes sure there is one inflated image page per banner and hands views and banners to
 * the banner view together; BannerImageLoader later fills each page with its image.
 */
package app.deal.main.home.sections;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding3.BindingScope;
import app.ids.LayoutIds;
import app.deal.databinding.BannerBinding;
import app.deal.databinding.ImageBindingBase;
import app.deal.remote.model.Banner;
import app.di.AppContext;

import java.util.ArrayList;
import java.util.List;

class BannerViewsLoader implements BindingScope.SingleComputer<List<Banner>> {
    final BannerPresenter deal;
    final BannerBinding binding;

    BannerViewsLoader(BannerPresenter dealBannerPresenter, BannerBinding bannerBinding) {
        deal = dealBannerPresenter;
        binding = bannerBinding;
    }

    @Override
    public BindingScope[] compute(List<Banner> data) {
        if (data != null) {
            List<View> views = binding.banner.getViews();
            // Existing page views are reused only when their count matches the list. Any
            // difference, such as 3 views for 4 banners, inflates a whole new set instead of
            // adding the missing one.
            if (views == null || views.size() != data.size()) {
                Context c = AppContext.get();
                views = new ArrayList<>();

                for (int i = 0; i < data.size(); ++i) {
                    ImageBindingBase sub = DataBindingUtil.inflate(
                            LayoutInflater.from(c), LayoutIds.view_deal_main_home_tab_banner, null, false);
                    views.add(sub.getRoot());
                }
            }

            binding.banner.setData(views, data, null);
        }
        return new BindingScope[] {};
    }
}
