/*
 * Binds a single product cell from a pair of a ProductItem and a host. The host gives the page
 * type, a category and the view model. bindValues sets the discount and price texts through
 * DiscountTexts, sets two flags from the page type, and attaches a ProductDetailNavListener that
 * opens product detail. It then records an impression. Two cells are the same item when their
 * product ids match, and content is never reported as changed.
 */
package deal.item;

import android.text.TextUtils;

import app.deal.remote.model.detail.ProductItem;
import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.shared.framework.binding.list.diff.ItemDiff;
import app.resource.drawable.DealResourceIds;
import app.deal.text.DiscountTexts;
import app.deal.databinding.ProductItemBinding;
import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.ui.deal.common.utils.analytics.ItemViewTracker;
import belmevo.app.ui.deal.common.utils.analytics.SearchModuleNames;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;
import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.utils.navigation.NavigationEvent;
import belmevo.app.uikit.widget.recycler.YQGridLayoutManager;

public class DealProductLinkBinder extends BaseBinder<Pair<ProductItem, DealProductLinkBinder.ProductLinkHost>, ProductItemBinding> implements YQGridLayoutManager.SpanSizeProvider,
        ItemDiff<Pair<ProductItem, DealProductLinkBinder.ProductLinkHost>> {

    @Override
    public boolean isSameItem(Pair<ProductItem, ProductLinkHost> oldValue, Pair<ProductItem, ProductLinkHost> newValue) {
        // A pair with a null product never matches, so it is always handled as a new item.
        if (oldValue.first == null || newValue.first == null) {
            return false;
        }
        // Unlike DealProductItemBinder, this check does not compare hosts, so a matching product
        // id is enough even across different hosts.
        return TextUtils.equals(oldValue.first.getProductId(), newValue.first.getProductId());
    }

    @Override
    public boolean isSameContent(Pair<ProductItem, ProductLinkHost> oldValue, Pair<ProductItem, ProductLinkHost> newValue) {
        // Always true, so only the identity check in isSameItem decides between an update and a
        // replacement.
        return true;
    }

    @Override
    protected void bindValues(BindingScope bindingScope, Pair<ProductItem, ProductLinkHost> value, ProductItemBinding binding) {
        ProductItem productItem = value.first;
        ProductLinkHost listener = value.second;
        // The navigation event is read once at bind time and captured by the listener. The click
        // posts to this instance, not to the one the view model holds at click time.
        NavigationEvent event = listener.getViewModel().navigationEvent;
        String source = listener.getPageType();

        // The flags depend only on the page type. "Homepage&feature" sets selected and
        // "Homepage&new" sets checked. Any other source, including null, leaves both false.
        binding.setSelected(TextUtils.equals(source, "Homepage&feature"));
        binding.setChecked(TextUtils.equals(source, "Homepage&new"));

        binding.setSubtitle(productItem.getImageUrl());
        binding.setTitle(DiscountTexts.percentOff(productItem));
        binding.setPrice(productItem.getMerchantName());
        binding.setOriginalPrice(productItem.getProductName());
        binding.setVisible(DiscountTexts.hasLongPrice(productItem));
        binding.setBadge(DiscountTexts.priceRange(productItem));
        binding.setSpannablePrice(DiscountTexts.strikethroughPrice(productItem));

        binding.setClickListener(new ProductDetailNavListener(this, productItem, source, listener, event));

        binding.executePendingBindings();
        // The impression is recorded after the views are updated. It uses the host's category as
        // the log tag and marks the impression with t=3, along with the product and merchant ids.
        ItemViewTracker.trackOnce(String.format("%s|%s", productItem.getLinkType(), source), listener.getCategory(), String.format("t=3&id=%s&mid=%s", productItem.getProductId(), productItem.getMerchantId()));
    }

    @Override
    public int getSpanSize() {
        // Read from resources on each call, so the value can differ by configuration.
        return ResourceUtils.getInteger(DealResourceIds.deal_product_size);
    }

    public interface ProductLinkHost {
        @SearchModuleNames
        String getPageType();

        String getCategory();

        MVVMViewModel getViewModel();
    }
}
