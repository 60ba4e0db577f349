/*
 * Binds a store link or coupon cell from a pair of a LinkItem and a host that supplies the page
 * type and the view model. bindValues fills the image, discount, expiry and code, and picks the
 * button label by whether a code exists. It then wires three listeners: StoreClickListener opens
 * the store, ShareMenuClickListener shows a share popup, and GoToLinkClickListener opens the link.
 * Each of them posts through the host's view model. Items match by link id, and their content is
 * always treated as unchanged.
 */
package deal.item;

import android.text.TextUtils;
import android.view.View;

import app.deal.remote.model.detail.LinkItem;
import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.shared.framework.binding.list.diff.ItemDiff;
import app.shared.res.keys.CouponButtonStrings;
import app.resource.drawable.DealResourceIds;
import app.deal.text.CouponTexts;
import app.deal.databinding.DealLinkBaseBinding;
import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.ui.deal.common.utils.analytics.ItemViewTracker;
import belmevo.app.ui.deal.common.utils.analytics.SearchModuleNames;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;
import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.widget.recycler.YQGridLayoutManager;

public class DealStoreItemBinder extends BaseBinder<Pair<LinkItem, DealStoreItemBinder.StoreItemHost>, DealLinkBaseBinding> implements YQGridLayoutManager.SpanSizeProvider,
        ItemDiff<Pair<LinkItem, DealStoreItemBinder.StoreItemHost>> {

    @Override
    public boolean isSameItem(Pair<LinkItem, StoreItemHost> oldValue, Pair<LinkItem, StoreItemHost> newValue) {
        // A pair with a null link never matches, so it is always bound as a new item.
        if (oldValue.first == null || newValue.first == null) {
            return false;
        }
        // Only the link id decides identity. The host is not compared here.
        return TextUtils.equals(oldValue.first.getLinkId(), newValue.first.getLinkId());
    }

    @Override
    public boolean isSameContent(Pair<LinkItem, StoreItemHost> oldValue, Pair<LinkItem, StoreItemHost> newValue) {
        // Always true, so a link with the same id is never reported as having changed content.
        return true;
    }

    @Override
    protected void bindValues(BindingScope bindingScope, Pair<LinkItem, StoreItemHost> value, DealLinkBaseBinding binding) {
        LinkItem linkItem = value.first;
        String source = value.second.getPageType();
        String merchantId = linkItem.getMerchantId();

        // On the page type "MerDetail" the cell hides the store image instead of loading one.
        final boolean isMerchantDetail = "MerDetail".equals(source);

        if (!isMerchantDetail) {
            binding.setImageUrl(linkItem.getImageUrl());
        } else {
            binding.storeImage.setVisibility(View.GONE);
        }

        // The merchant id is taken at bind time. The listener navigates with this captured value,
        // not with a fresh read from the item.
        binding.setStoreClickListener(new StoreClickListener(this, linkItem, source, merchantId, value.second));
        binding.setDiscount(CouponTexts.spannedDiscount(linkItem));

        binding.setExpiry(CouponTexts.expiryText(linkItem));
        binding.setMoreClickListener(new ShareMenuClickListener(this, value.second, linkItem));
        binding.setCode(linkItem.getCountry());
        // A null or empty country value selects the withoutCode label, and any other value selects
        // withCode. The same value is shown as the code on the line above.
        binding.setButtonText(TextUtils.isEmpty(linkItem.getCountry()) ? CouponButtonStrings.withoutCode.getString() : CouponButtonStrings.withCode.getString());
        binding.setActionClickListener(new GoToLinkClickListener(this, linkItem, value.second, source));
        // A link impression is marked t=2 and carries both the link id and the merchant id.
        ItemViewTracker.trackOnce(String.format("%s|%s", linkItem.getLinkType(), source), null, String.format("t=2&id=%s&mid=%s", linkItem.getLinkId(),
                linkItem.getMerchantId()));
    }

    @Override
    public int getSpanSize() {
        // The span size comes from deals_link_size on each call, not from deal_link_size.
        return ResourceUtils.getInteger(DealResourceIds.deals_link_size);
    }

    public interface StoreItemHost {
        @SearchModuleNames
        String getPageType();

        MVVMViewModel getViewModel();
    }
}
