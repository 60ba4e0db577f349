/*
 * Wires the store-list layout to DealStoreListViewModel. bindValues first inflates the search
 * toolbar. It then inflates the content layout, inflates a recycler layout into that content's
 * loading stub, and fills the category grid menu from FilterTabs ids. Finally it registers
 * CategoryLoader on viewModel.category, so each category change rebinds the header and the list.
 * The category helpers here are shared with the menu converter and the loader.
 */
package belmevo.app.ui.deal.page.storelist.binder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import app.di.AppContext;
import app.res.keys.DealsStoreRes;
import modules.app.resources.strings.MerchantRes;
import modules.app.resources.strings.SearchRes;
import app.track.databinding.ColorIds;
import app.resource.drawable.DealResourceIds;
import app.ids.LayoutIds;
import app.deal.list.section.MerchantListFragment;
import app.deal.text.FilterTabs;
import app.deal.databinding.LoadingMenuBinding;
import app.deal.databinding.ToolbarBindingBase;
import app.core.ui.binding.ListBinding;
import app.ui.binding3.TrackEditLayoutBinding;
import app.ui.binding4.BindingUtils;
import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.resource.drawable.DimenIds;

import java.util.List;

import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.ui.deal.common.widget.GridMenuView;
import belmevo.app.ui.deal.page.storelist.viewmodel.DealStoreListViewModel;
import belmevo.app.uikit.utils.ResourceUtils;

public class DealStoreListBinder extends BaseBinder<DealStoreListViewModel, TrackEditLayoutBinding> {
    /**
     * This one list section serves every category; CategoryLoader rebinds it to a different
     * CategoryViewModel whenever the selection changes.
     */
    final MerchantListFragment<DealStoreListViewModel.CategoryViewModel> listFragment = new MerchantListFragment<>();

    /**
     * Id "1" gets the recommended-store string; any other id is looked up in the category name
     * table, for example "5" becomes the value stored for "5".
     */
    String getCategoryTitle(String source) {
        return TextUtils.equals(source, "1") ? DealsStoreRes.mainRecommendStore.getString() : MerchantRes.categoryNames.getValue(source);
    }

    /**
     * Builds a drawable resource name from the id and resolves it in the application package: "7"
     * gives "ic_7", and "1" is mapped to "ic_0".
     */
    Drawable getCategoryIcon(Context context, String s) {
        String resName = "ic_" + (TextUtils.equals(s, "1") ? "0" : s);
        int resId = ResourceUtils.getResourceId(resName, "drawable", AppContext.getInstance().getPackageName());
        return ResourceUtils.getDrawable2(context, resId);
    }

    @Override
    protected void bindValues(BindingScope scope, final DealStoreListViewModel viewModel, TrackEditLayoutBinding binding) {
        bindToolbar(viewModel, binding);

        // The recycler layout is inflated into contentBinding's loadingStub, so the content layout
        // must be inflated first.
        LoadingMenuBinding contentBinding = BindingUtils.inflateBinding(binding.container, LayoutIds.page_deals_store_content);
        ListBinding recyclerBinding = BindingUtils.inflateBinding(contentBinding.loadingStub, LayoutIds.view_common_recycler_with_loading_empty);
        bindContent(viewModel, contentBinding);

        // bindSingle runs CategoryLoader with the current category and again on each later change,
        // which is what category taps in the menu rely on.
        scope.bindSingle(viewModel.category, new CategoryLoader(this, contentBinding, viewModel, recyclerBinding));

        contentBinding.setClickHandler(new ContentClickListener(this, contentBinding));


    }

    /**
     * Sets up the grid menu's columns, item layout, title and margins from resources before its
     * data is given. Each tab id is converted into a Pair[] describing one menu item.
     */
    private void bindContent(DealStoreListViewModel viewModel, final LoadingMenuBinding binding) {
        binding.container.setBackgroundResource(ColorIds.color_surface_4dp);

        binding.menuView.setSpanCount(ResourceUtils.getIntegerById(DealResourceIds.deals_store_category_menu_span_count));
        binding.menuView.setItemLayout(LayoutIds.item_deals_store_category);
        binding.menuView.setTitle(DealsStoreRes.mainAllCategory.getString());
        binding.menuView.setParams(new GridMenuView.Margins(ResourceUtils.getDimenPixelSize(DimenIds.card_margin)));

        // The converter receives this binding, so each menu item's click listener can close this
        // very menuView.
        List<String> categories = FilterTabs.tabIdsWithDefault();
        List<Pair[]> data = CollectionUtils2.convertAll(categories, new CategoryMenuConverter(this, binding, viewModel));
        binding.menuView.setItemData(data);
    }


    /**
     * The search toolbar is inflated into the toolbar container. Its body tap and its navigation
     * tap are handled separately, and both post events on viewModel.navigationEvent.
     */
    private void bindToolbar(DealStoreListViewModel viewModel, TrackEditLayoutBinding binding) {
        ToolbarBindingBase toolbarBinding = BindingUtils.inflateBinding(binding.toolbarContainer, LayoutIds.toolbar_deals_search);
        toolbarBinding.container.setBackgroundResource(ColorIds.color_surface_4dp);
        toolbarBinding.setHint(SearchRes.searchHint.getString());
        toolbarBinding.setClickHandler(new SearchClickListener(this, viewModel));
        toolbarBinding.setNavigationClickHandler(new SearchNavigationListener(this, viewModel));
    }
}
