/*
 * Binds one merchant cell of the recommended-stores grid from a pair of merchant and main view
 * model, and tells the grid layout manager the cell spans one column. A merchant with an empty id
 * is shown blank. Any other merchant gets its image, name, a DealItemClickListener and a one-time
 * impression event.
 */
package app.deal.main.home.items;

import android.text.TextUtils;

import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.deal.databinding.DealItemBinding;
import app.deal.remote.model.detail.MerchantItem;

import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.ui.deal.common.utils.analytics.ItemViewTracker;
import belmevo.app.ui.deal.page.main.viewmodel.DealsMainViewModel;
import belmevo.app.uikit.widget.recycler.YQGridLayoutManager;

public class DealItemPresenter extends BaseBinder<Pair<MerchantItem, DealsMainViewModel>, DealItemBinding> implements YQGridLayoutManager.SpanSizeProvider {
    @Override
    protected void bindValues(BindingScope scope, Pair<MerchantItem, DealsMainViewModel> data, DealItemBinding binding) {
        MerchantItem item = data.first;
        DealsMainViewModel parent = data.second;
        // A null merchant leaves the binding untouched, so whatever values the view already held
        // stay in place.
        if (item == null) {
            return;
        }
        // Null or empty ids clear all three values, which also wipes anything a reused cell still
        // shows from an earlier merchant.
        if (TextUtils.isEmpty(item.getMerchantId())) {
            binding.setImageUrl(null);
            binding.setMerchantName(null);
            binding.setOnClickListener(null);
        } else {
            binding.setImageUrl(item.getImageUrl());
            binding.setMerchantName(item.getMerchantName());
            binding.setOnClickListener(new DealItemClickListener(this, parent, item));
            // The impression key is the link type joined by "|" to "MerList&0", so link type X
            // gives "X|MerList&0"; the extra payload carries the merchant id.
            ItemViewTracker.trackOnce(String.format("%s|%s", item.getLinkType(), String.format("%s&%s", "MerList", "0")), "0", "t=1&id=" + item.getMerchantId());
        }
    }

    @Override
    public int getSpanSize() {
        return 1;
    }
}
