/*
 * Wires the product screen by inflating a search toolbar and the category page into the outer
 * layout, then filling a category menu, a pager with one product list per category, and tabs over
 * that pager. The categories list is shared state: its order fixes both the menu items and the
 * page positions, and the listeners map indexes back to category ids through it.
 */
package belmevo.app.ui.deal.page.product.binding;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

import app.track.databinding.ColorIds;
import app.resource.drawable.DealResourceIds;
import app.ids.LayoutIds;
import app.deal.databinding.ToolbarBindingBase;
import app.deal.databinding.ProductTabBinding;
import app.deal.list.section.ProductListFragment;
import app.deal.text.FilterTabs;
import app.lib.res.keys.DealsCategoryRes;
import app.res.keys.DealsProductRes;
import app.lib.res.keys.DealsSearchRes;
import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import core.app.framework.mvvm.list.ListItem;
import core.app.framework.mvvm.list.ListAdapter;
import app.ui.binding3.TrackEditLayoutBinding;
import app.ui.binding4.BindingUtils;

import java.util.ArrayList;
import java.util.List;

import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.ui.deal.page.product.viewmodel.DealsProductViewModel;
import belmevo.app.uikit.utils.ResourceUtils;

public class DealsProductBinder extends BaseBinder<DealsProductViewModel, TrackEditLayoutBinding> {

    /**
     * Filled once when the binder is created, then read by the menu, the pager, the page-change
     * listener and the menu-click listener.
     */
    final List<String> categories = FilterTabs.relatedTabIds();

    @Override
    protected void bindValues(BindingScope scope, final DealsProductViewModel viewModel, TrackEditLayoutBinding binding) {
        ToolbarBindingBase toolbarBinding = (ToolbarBindingBase) BindingUtils.inflateBinding(binding.toolbarContainer, LayoutIds.toolbar_deals_search);
        ProductTabBinding productBinding = (ProductTabBinding) BindingUtils.inflateBinding(binding.contentContainer, LayoutIds.page_deals_product);

        bindSearchToolbar(viewModel, toolbarBinding);

        bindCategoryMenu(productBinding);

        bindCategoryPages(viewModel, productBinding);

        // Tabs come after pages because setupWithViewPager builds tabs from the pager's adapter,
        // and the last-tab margin needs those tabs to exist.
        bindCategoryTabs(productBinding);
    }

    private void bindSearchToolbar(final DealsProductViewModel viewModel, ToolbarBindingBase toolbarBinding) {
        toolbarBinding.toolbar.setBackgroundResource(ColorIds.color_surface_4dp);

        // The search and sort clicks only post to the view model's navigationEvent.
        toolbarBinding.setSearchClickListener(new SearchClickListener(this, viewModel));

        toolbarBinding.setSearchHint(DealsSearchRes.hint.getText());
        toolbarBinding.setSortClickListener(new SortClickListener(this, viewModel));
    }

    private void bindCategoryPages(DealsProductViewModel viewModel, ProductTabBinding productBinding) {
        ListAdapter pageAdapter = new ListAdapter();
        // Every page uses the same layout id, so one registration covers all categories.
        pageAdapter.register(LayoutIds.view_common_recycler_with_loading_empty,
                new ProductListFragment().convert(new CategoryItemConverter(this)));
        productBinding.viewPager.setAdapter(pageAdapter);

        List<ListItem> items = new ArrayList<>();
        for (String each : categories) {
            items.add(new ListItem(LayoutIds.view_common_recycler_with_loading_empty,
                    Pair.of(viewModel, each),DealsCategoryRes.name.getText(each)));
        }
        // The listener is attached before the items are set and the page is chosen, so the initial
        // selection already reaches it.
        CategoryPageChangeListener listener = new CategoryPageChangeListener(this, viewModel);
        productBinding.viewPager.addOnPageChangeListener(listener);
        pageAdapter.setItems(items);
        // For "more" the full menu opens, and unless categories contains "more", indexOf below
        // gives -1 and page 0 is shown.
        if (TextUtils.equals(viewModel.category, "more")) {
            productBinding.menuView.expand();
        }

        int itemPosition = categories.indexOf(viewModel.category);
        // An unknown category falls back to the first page and overwrites viewModel.category to
        // match; get(0) needs categories to be non-empty.
        if (itemPosition < 0) {
            itemPosition = 0;
            viewModel.category = categories.get(0);
        }
        // ViewPager does not report selecting the page it already shows, so when the target is the
        // current item, such as page 0 on a fresh pager, the listener is called directly so that
        // category still gets retry.
        if (itemPosition != productBinding.viewPager.getCurrentItem()) {
            productBinding.viewPager.setCurrentItem(itemPosition);
        }else{
            listener.onPageSelected(itemPosition);
        }
    }

    private void bindCategoryTabs(ProductTabBinding productBinding) {
        productBinding.tabLayout.setBackgroundResource(ColorIds.color_surface_4dp);

        // The same surface colour fills the menu container and is the opaque end of the title's
        // left-to-right fade from transparent, so the title blends into that container.
        int gradientColor = ResourceUtils.getColor2(
                productBinding.tabLayout.getContext(), ColorIds.color_surface_4dp);
        productBinding.menuContainer.setBackgroundColor(gradientColor);
        productBinding.titleView.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{ Color.TRANSPARENT, gradientColor }));

        productBinding.tabLayout.setupWithViewPager(productBinding.viewPager);
        //给倒数第一个pageTab设置下右边的margin,否则最后一个看不到
        TabLayout.Tab lastTab = productBinding.tabLayout.getTabAt(productBinding.tabLayout.getTabCount() - 1);
        // getTabAt returns null when there are no tabs, so the margin step is skipped then.
        if (lastTab != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) lastTab.view.getLayoutParams();
            params.rightMargin = ResourceUtils.dpToPx(76);
            lastTab.view.setLayoutParams(params);
        }

        productBinding.setClickHandler(new RetryClickListener(this, productBinding));
    }

    private void bindCategoryMenu(ProductTabBinding productBinding) {
        productBinding.menuView.setTitle(DealsProductRes.allCategory.getText());
        // The column count comes from an integer resource, so it can differ per resource
        // configuration.
        productBinding.menuView.setSpanCount(
                ResourceUtils.getIntegerById(DealResourceIds.deals_category_menu_span_count));
        productBinding.menuView.setItemLayout(LayoutIds.menu_item_deals_product_category);
        productBinding.menuView.setItemData(CollectionUtils2.map(
                categories, new CategoryMenuItemsConverter(this, productBinding)));
    }

}
