/*
 * Binds one advertiser MerchantItem into a button-style cell: the image URL goes in as text, the
 * subtitle is a fixed resource string, and an AdClickListener gets the same pair so a click can
 * reach the view model. Each bind also reports an impression through ItemViewTracker.trackOnce,
 * using the same label and id format that the click logs.
 */
package belmevo.app.ui.deal.module.data.items;

import app.deal.remote.model.detail.MerchantItem;
import app.res.keys.AppStrings;
import app.deal.databinding.ButtonBindingBase;
import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.ui.deal.common.utils.analytics.ItemViewTracker;
import belmevo.app.ui.deal.module.data.DealSearchDataModuleViewModel;
import belmevo.app.uikit.widget.recycler.YQGridLayoutManager;

public class AdItemDelegate extends BaseBinder<Pair<DealSearchDataModuleViewModel, MerchantItem>, ButtonBindingBase> implements YQGridLayoutManager.SpanSizeProvider {
    @Override
    protected void bindValues(BindingScope scope, Pair<DealSearchDataModuleViewModel, MerchantItem> value, ButtonBindingBase binding) {
        MerchantItem merchantItem = value.second;
        binding.setText(merchantItem.getImageUrl());
        binding.setSubtitle(AppStrings.adSubtitle.get());
        //点击效果
        binding.setClickListener(new AdClickListener(this, merchantItem, value));
        ItemViewTracker.trackOnce(String.format("%s|%s", merchantItem.getLinkType(), "App搜索结果页-广告商模块"),
                null,
                String.format("t=1&id=%s", merchantItem.getMerchantId())
        );
    }

    @Override
    public int getSpanSize() {
        // Takes a span of one column in the grid layout manager.
        return 1;
    }
}
