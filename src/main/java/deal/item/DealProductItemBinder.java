/*
 * Binds a merchant card for a grid list from a pair of a MerchantItem and a host. The host
 * supplies the page type, the log tag and the view model. bindValues fills the card's image and
 * texts and sets up to three product link buttons. It attaches listeners that post navigation
 * events through the host's view model and records each impression with ItemViewTracker.trackOnce.
 * Diffing treats two cards as the same item only when they share a host instance and a merchant
 * id, and it never reports a content change.
 */
package deal.item;

import android.text.TextUtils;

import app.deal.remote.model.detail.MerchantItem;
import app.deal.remote.model.detail.ProductItem;
import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.shared.framework.binding.list.diff.ItemDiff;
import app.res.keys.AppStrings;
import app.shared.res.keys.CardStrings;
import app.deal.text.CountTexts;
import app.deal.databinding.DealCardBaseBinding;
import app.deal.databinding.LinkButtonBinding;
import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.ui.deal.common.utils.analytics.ItemViewTracker;
import belmevo.app.ui.deal.common.utils.analytics.SearchModuleNames;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;
import belmevo.app.uikit.widget.recycler.YQGridLayoutManager;

import java.util.List;

public class DealProductItemBinder extends BaseBinder<Pair<MerchantItem, DealProductItemBinder.ProductItemHost>, DealCardBaseBinding> implements YQGridLayoutManager.SpanSizeProvider,
        ItemDiff<Pair<MerchantItem, DealProductItemBinder.ProductItemHost>> {

    @Override
    public boolean isSameItem(Pair<MerchantItem, ProductItemHost> oldValue, Pair<MerchantItem, ProductItemHost> newValue) {
        // The hosts are compared by reference. A pair with a null merchant never matches, not even
        // itself, so such an entry is always handled as a new item.
        boolean notReady = oldValue.second != newValue.second || (oldValue.first == null || newValue.first == null);
        if (notReady) {
            return false;
        }
        // TextUtils.equals returns true when both ids are null, so two merchants that lack ids
        // count as the same item.
        return TextUtils.equals(oldValue.first.getMerchantId(), newValue.first.getMerchantId());
    }

    @Override
    public boolean isSameContent(Pair<MerchantItem, ProductItemHost> oldValue, Pair<MerchantItem, ProductItemHost> newValue) {
        // Returns true for any pair, so content is never reported as changed once isSameItem
        // matches.
        return true;
    }

    @Override
    protected void onBindingReady(DealCardBaseBinding binding) {
        super.onBindingReady(binding);
        // These labels do not depend on the item. They are set once when the binding becomes
        // ready, not on every bind.
        binding.setPrice(AppStrings.priceLabel.getString());
        binding.setButtonText(CardStrings.buttonText.getString());
    }

    @Override
    protected void bindValues(BindingScope bindingScope, Pair<MerchantItem, ProductItemHost> value, DealCardBaseBinding binding) {
        MerchantItem merchantItem = value.first;
        // The page type is used in every tracking key built below, and each product listener also
        // receives it.
        String source = value.second.getPageType();

        binding.setImageUrl(merchantItem.getImageUrl());
        binding.setLabel(merchantItem.getDescription());
        binding.setTitleText(CountTexts.valueText(binding.getRoot().getContext(), merchantItem));
        binding.setSubtitleText(CountTexts.quantityText(binding.getRoot().getContext(), merchantItem));
        binding.setClickListener(new MerchantClickListener(this, value.second, merchantItem));
        binding.setMoreClickListener(new ShareActionListener(this, value.second, merchantItem));
        // The key is "linkType|source". For link type "deal" and source "Home" it is "deal|Home".
        // The parameters are "t=1&id=" followed by the merchant id, which marks a merchant-level
        // impression.
        ItemViewTracker.trackOnce(String.format("%s|%s", merchantItem.getLinkType(), source), value.second.getLogTag(), "t=1&id=" + merchantItem.getMerchantId());

        final List<ProductItem> products = merchantItem.getProducts();
        // A null list and an empty list are handled alike: the product area is collapsed and no
        // button is touched.
        final boolean empty = products == null || products.size() == 0;
        binding.setCollapsed(empty);
        if (!empty) {
            // Up to three product buttons; the ones without a product are cleared.
            LinkButtonBinding[] linkButtons = new LinkButtonBinding[]{binding.firstBinding, binding.secondBinding, binding.thirdBinding};
            for (int i = 0; i < linkButtons.length; i++) {
                LinkButtonBinding button = linkButtons[i];
                // For example, with two products, buttons 0 and 1 receive products 0 and 1, and
                // the third button goes to the else branch.
                if (products.size() > i) {
                    ProductItem linkItem = products.get(i);
                    button.setText(linkItem.getImageUrl());
                    button.setClickListener(new ProductDetailClickListener(this, linkItem, source, merchantItem, value.second));
                    // Each shown product logs its own impression with t=3. It passes a null log
                    // tag and gives both the product id and its merchant id.
                    ItemViewTracker.trackOnce(String.format("%s|%s", merchantItem.getLinkType(), source), null, String.format("t=3&id=%s&mid=%s",
                            linkItem.getProductId(), linkItem.getMerchantId()));
                } else {
                    // The cast picks the String overload of setText. Clearing the text keeps a
                    // reused binding from showing a product left over from an earlier merchant.
                    button.setText((String) null);
                }
            }
        }
        // Pushes all the pending values to the views at once instead of waiting for the next
        // frame.
        binding.executePendingBindings();
    }

    @Override
    public int getSpanSize() {
        // A merchant card always takes a single span, unlike the product and store binders, which
        // read their span size from resources.
        return 1;
    }

    /**
     * The binder reads all page context from this host. Its view model's navigationEvent is where
     * every click listener of the card posts its navigation.
     */
    public interface ProductItemHost {
        @SearchModuleNames
        String getPageType();

        String getLogTag();

        MVVMViewModel getViewModel();
    }
}
