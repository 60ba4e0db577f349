/*
 * Binds DealsMainViewModel to the deals main layout. It inflates a toolbar and a page into the
 * layout's containers, then wires toolbar actions and a category list. DealsMainItemsUpdater
 * rebuilds that list when banners or recommended stores change. A view pager shows one model
 * section per tab. Clicks and posted actions become model navigation events, and
 * DealsMainOffsetListener calls setBottomNavigationVisible as the app bar scrolls. The setup steps
 * run in a fixed order because later steps read adapters that earlier steps install.
 */
package app.deal.main.control;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.databinding3.adapter.BaseCategoryAdapter;
import app.databinding3.pager.PageAdapter;
import app.databinding3.pager.PageItem;
import app.deal.databinding.MainTabsBaseBinding;
import app.deal.databinding.MainToolbarBinding;
import app.deal.list.section.ProductListFragment;
import app.deal.main.home.sections.ActionsPresenter;
import app.deal.main.home.sections.BannerPresenter;
import app.deal.main.home.sections.CategoryTabPresenter;
import app.deal.main.home.sections.MainSectionsPresenter;
import app.deal.main.home.sections.RecommendStoresPresenter;
import app.res.keys.AppConstants;
import app.res.keys.DealsMainRes;
import app.res.keys.ToolbarRes;
import app.track.databinding.ColorIds;
import app.resource.drawable.DimenIds;
import app.ids.LayoutIds;
import app.client.common.databinding.BottomNavigationBinding;
import app.ui.binding3.TrackEditLayoutBinding;
import app.ui.binding4.BindingUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import belmevo.app.fundamental.Tools.Tuples;
import belmevo.app.ui.deal.common.utils.DealTipSettings;
import belmevo.app.ui.deal.page.main.viewmodel.DealsMainViewModel;
import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.widget.coordinator.BottomNavigationBehavior;
import belmevo.app.uikit.widget.menu.ListenerBinder;
import belmevo.app.uikit.widget.recycler.RecyclerViewSetup;
import belmevo.app.uikit.widget.recycler.YQGridLayoutManager;

public class DealsMainPresenter extends BaseBinder<DealsMainViewModel, TrackEditLayoutBinding> {
    @Override
    protected void bindValues(BindingScope scope, DealsMainViewModel model, TrackEditLayoutBinding binding) {
        MainToolbarBinding toolbarBinding = (MainToolbarBinding) BindingUtils.inflateBinding(binding.toolbarContainer, LayoutIds.toolbar_deals_main);
        MainTabsBaseBinding pageBinding = (MainTabsBaseBinding) BindingUtils.inflateBinding(binding.pageContainer, LayoutIds.page_deals_main);

        setupToolbar(model, toolbarBinding, pageBinding);
        // Must run before bindPair so DealsMainItemsUpdater finds an adapter when it rebuilds the
        // list; without it, every update returns early.
        setupRecyclerView(pageBinding);
        // Installs the PageAdapter that is read back below; without it, this method returns before
        // any tab is added.
        setupPageTabs(pageBinding);
        setupPromotionEntry(model, pageBinding);

        // A change to either list triggers a full rebuild of the category rows.
        scope.bindPair(model.bannerSection.banners, model.recommendSection.items, new DealsMainItemsUpdater(this, pageBinding, model));

        PageAdapter adapter = (PageAdapter) pageBinding.viewPager.getAdapter();

        if (adapter == null) {
            return;
        }

        // section ids shown as tabs, paired with their titles
        List<Integer> pages = Arrays.asList(0, 2, 3);
        List<String> pageTitles = Arrays.asList(DealsMainRes.tabBarRecommendProducts.getString(), DealsMainRes.tabBarNewProducts.getString(), DealsMainRes.tabBarProductsHot.getString());
        List<PageItem> items = new ArrayList<>();

        // Pairs ids with titles up to the length of the shorter list. With three of each, this
        // yields three pages, each holding a (model, section id) pair for
        // DealsMainCategoryConverter.
        for (int i = 0; i < Math.min(pages.size(), pageTitles.size()); i++) {
            items.add(new PageItem(LayoutIds.view_common_recycler_with_loading_empty, Tuples.Pair.of(model, pages.get(i)), pageTitles.get(i)));
        }

        DealsMainPageChangeListener pageChangeListener = new DealsMainPageChangeListener(this, model, pages);
        pageBinding.viewPager.addOnPageChangeListener(pageChangeListener);
        // A limit equal to the page count keeps every tab's page alive instead of recreating it
        // after it is swiped away.
        pageBinding.viewPager.setOffscreenPageLimit(items.size());
        adapter.setItems(items);
        // ViewPager reports only later page changes to its listeners, so the first page shown is
        // selected by hand here.
        pageChangeListener.onPageSelected(pageBinding.viewPager.getCurrentItem());
    }

    private void setupPromotionEntry(DealsMainViewModel model, MainTabsBaseBinding binding) {
        // The binding's refreshing flag matches whether promotion is enabled, and the click
        // listener is installed only when it is enabled.
        if (!DealTipSettings.isPromotionEnabled()) {
            binding.setRefreshing(false);
        } else {
            binding.setRefreshing(true);
            binding.setClickListener(new DealsMainPromotionClickListener(this, model));
        }

        if (!DealTipSettings.isTipEnabled()) {
            return;
        }

        // post queues the action on the UI thread so it runs after the current binding work, not
        // in the middle of setup.
        binding.getRoot().post(new DealsMainDelayedAction(this, model));
    }

    private void setupRecyclerView(MainTabsBaseBinding binding) {
        // Registers a presenter for each of the five row layouts that DealsMainItemsUpdater can
        // emit.
        BaseCategoryAdapter adapter = new DealsMainAdapter(this);

        adapter.registerPresenter(LayoutIds.item_deals_main_banner, new BannerPresenter());
        adapter.registerPresenter(LayoutIds.item_deals_main_product_category, new CategoryTabPresenter());
        adapter.registerPresenter(LayoutIds.item_deals_main_store, new RecommendStoresPresenter());
        adapter.registerPresenter(LayoutIds.item_deals_main_link, new ActionsPresenter());
        adapter.registerPresenter(LayoutIds.item_deals_main_store_link_for_pad, new MainSectionsPresenter());

        // A span count of 1 gives a single-column list.
        YQGridLayoutManager layoutManager = new YQGridLayoutManager(binding.getRoot().getContext(), 1);

        layoutManager.setLeftMargin(ResourceUtils.getAdjustedSize(ResourceUtils.getDimenPixelSize(DimenIds.card_margin)));
        RecyclerViewSetup.configure(binding.recyclerView, layoutManager, null, adapter);
    }

    private void setupToolbar(DealsMainViewModel model, MainToolbarBinding toolbarBinding, MainTabsBaseBinding pageBinding) {
        // Only the horizontal padding is replaced, with the adjusted size of 0; top and bottom
        // padding stay as they are.
        pageBinding.tabLayout.setPadding(ResourceUtils.getAdjustedSize(0), pageBinding.tabLayout.getPaddingTop(), ResourceUtils.getAdjustedSize(0), pageBinding.tabLayout.getPaddingBottom());

        toolbarBinding.areaSwitcher.setBackgroundResource(ColorIds.color_surface_4dp);
        toolbarBinding.setNavigationIcon(ToolbarRes.navigationIcon.getString());
        toolbarBinding.setNavigationClickListener(new DealsMainSearchClickListener(this, model));
        // Any item picked from the area switcher starts area switching; the icon glyph comes from
        // the app's icon font.
        ListenerBinder.bind(toolbarBinding.areaSwitcher, new DealsMainSwitchAreaListener(this, model), ListenerBinder.createIcon(0, "f076", AppConstants.iconFont.getString()));

        // The expanded background color is resolved once here and reused by the offset listener on
        // every scroll callback.
        int backgroundColor = ResourceUtils.getColor(pageBinding.getRoot().getContext(), ColorIds.color_background);
        pageBinding.appBar.addOnOffsetChangedListener(new DealsMainOffsetListener(this, pageBinding, backgroundColor));
    }

    // slides the bottom navigation out (visible == true) or back in, unless it is already in that state
    void setBottomNavigationVisible(boolean visible, MainTabsBaseBinding binding) {
        BottomNavigationBinding tabsBinding = binding.tabsBinding;
        // Assumes bottomView sits in a CoordinatorLayout. If its behavior is not a
        // BottomNavigationBehavior, nothing happens.
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) tabsBinding.bottomView.getLayoutParams();

        if (lp.getBehavior() instanceof BottomNavigationBehavior) {
            BottomNavigationBehavior behavior = (BottomNavigationBehavior) lp.getBehavior();

            if (visible && behavior.getCurrentState() != 1) {
                behavior.slideDown(tabsBinding.bottomView);
            } else if (!visible && behavior.getCurrentState() != 2) {
                behavior.slideUp(tabsBinding.bottomView);
            }
        }
    }

    private void setupPageTabs(MainTabsBaseBinding binding) {
        PageAdapter adapter = new PageAdapter();
        // ProductListFragment's binder is adapted through DealsMainCategoryConverter. The
        // converter's input type matches the (model, section id) pair each PageItem carries, so
        // each page binds to one section.
        BaseBinder binder = new ProductListFragment().convert(new DealsMainCategoryConverter(this));

        adapter.registerBinder(LayoutIds.view_common_recycler_with_loading_empty, binder);
        binding.viewPager.setAdapter(adapter);
        // Tabs are built from the view pager's pages and follow its selection.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
