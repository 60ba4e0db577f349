/*
 * Binds a ProductItem into a deal-detail style cell, fills it from the item and from the
 * DiscountTexts price helpers, attaches a ProductClickListener and records an impression through
 * ItemViewTracker. The pair's first slot carries the view model that the click listener later
 * posts navigation to.
 */
package belmevo.app.ui.deal.module.data.items;

import app.deal.remote.model.detail.ProductItem;
import app.deal.text.DiscountTexts;
import app.deal.databinding.DealDetailBindingBase;
import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.ui.deal.common.utils.analytics.ItemViewTracker;
import belmevo.app.ui.deal.module.data.DealSearchDataModuleViewModel;
import belmevo.app.uikit.widget.recycler.YQGridLayoutManager;

/**
 * 搜索结果页-商品推荐列表项的适配器
 */
public class ProductItemDelegate extends BaseBinder<Pair<DealSearchDataModuleViewModel, ProductItem>, DealDetailBindingBase> implements YQGridLayoutManager.SpanSizeProvider {

    @Override
    protected void bindValues(BindingScope scope, Pair<DealSearchDataModuleViewModel, ProductItem> value, DealDetailBindingBase binding) {
        ProductItem productItem = value.second;

        // The binding's setters carry different fields here: subtitle gets the image URL, note
        // gets the merchant name and date gets the product name.
        binding.setSubtitle(productItem.getImageUrl());
        binding.setNote(productItem.getMerchantName());
        binding.setDate(productItem.getProductName());
        binding.setCode(DiscountTexts.priceRange(productItem));
        binding.setPriceText(DiscountTexts.strikethroughPrice(productItem));
        binding.setTitle(DiscountTexts.percentOff(productItem));
        //商品点击效果
        binding.setClickListener(new ProductClickListener(this, productItem, value));
        // The impression id uses t=3 with both the product and merchant ids, while the ad module
        // sends t=1 with the merchant id only.
        ItemViewTracker.trackOnce(
                String.format("%s|%s", productItem.getLinkType(), "App搜索结果页-产品模块"),
                null,
                String.format("t=3&id=%s&mid=%s", productItem.getProductId(), productItem.getMerchantId()));
    }

    @Override
    public int getSpanSize() {
        return 1;
    }
}
