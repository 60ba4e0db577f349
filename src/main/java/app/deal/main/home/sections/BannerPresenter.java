/*
 * Presents the banner section. onBindingReady sets the banner view's aspect ratio and image
 * adapter once per binding. Each bind then feeds the section's banner list to a BannerViewsLoader
 * and installs a fresh click delegate.
 */
package app.deal.main.home.sections;

import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.resource.drawable.DealResourceIds;
import app.deal.databinding.BannerBinding;
import belmevo.app.ui.deal.page.main.viewmodel.section.BannerSection;
import belmevo.app.uikit.utils.ResourceUtils;

public class BannerPresenter extends BaseBinder<BannerSection, BannerBinding> {
    @Override
    protected void onBindingReady(BannerBinding binding) {
        // The ratio comes from two integer resources; for example, width 750 and height 300 give
        // 2.5. The float cast keeps the fraction, where integer division would give 2.
        float aspectRatio = (float) ResourceUtils.getIntegerById(DealResourceIds.page_deal_main_hot_tab_banner_width) /
                ResourceUtils.getIntegerById(DealResourceIds.page_deal_main_hot_tab_banner_height);
        binding.banner.setAspectRatio(aspectRatio);
        binding.banner.setAdapter(new BannerImageLoader(this));
    }

    @Override
    protected void bindValues(BindingScope scope, BannerSection section, BannerBinding binding) {
        // Bind the banners to the rolling banner view.
        scope.bindSingle(section.banners, new BannerViewsLoader(this, binding));
        binding.banner.setDelegate(new BannerClickDelegate(this, section));
    }
}
