/*
 * Wires the store detail page to its view model. bindValues picks a header image from the store
 * id, feeds app bar collapse states into viewModel.appBarState and inflates the product and link
 * tab pager. It also subscribes to the view model: a change of appBarState or following reruns
 * bindAppBar through FavoriteStateHandler, and storeInfo changes go to DealInfoObserver.
 * bindAppBar rebuilds the back icon tint and the whole toolbar menu from the current values each
 * time it runs.
 */
package belmevo.app.ui.deal.page.storedetail.binder;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Window;

import androidx.core.graphics.drawable.DrawableCompat;

import java.util.Arrays;

import app.databinding2.BR;
import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.core.ui.databinding.tabs.TabAdapter;
import common.app.ui.databinding.tabs.TabItem;
import app.ui.binding4.BindingUtils;
import app.track.databinding.ColorIds;
import app.resource.drawable.DrawableIds;
import app.ids.LayoutIds;
import app.deal.databinding.PageStoreDetailBinding;
import app.deal.databinding.TabPagerBinding;
import app.deal.list.section.LinkListFragment;
import app.deal.list.section.ProductListFragment;
import app.res.keys.AppConstants;
import app.res.keys.DealsStoreDetailRes;

import belmevo.app.ui.deal.page.storedetail.viewmodel.DealStoreDetailViewModel;
import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.widget.AppBarStateChangeListener.State;
import belmevo.app.uikit.widget.menu.ListenerBinder;

public class DealStoreDetailBinder extends BaseBinder<DealStoreDetailViewModel, PageStoreDetailBinding> {
    
    /** 根据appbar状态和收藏状态设置返回键与菜单 */
    void bindAppBar(PageStoreDetailBinding binding, DealStoreDetailViewModel viewModel) {
        Context context = binding.getRoot().getContext();
        
        // 背景色
        binding.collapsingToolbar.setContentScrim(new ColorDrawable(ResourceUtils.getColor2(context, ColorIds.color_surface_4dp)));
        
        
        // 图标颜色
        int iconColor;
        // EXPANDED gets white_transparent_100 and COLLAPSED gets color_transparent_60. Any other
        // value, including null, falls to color_transparent_38.
        State state = viewModel.appBarState.get();
        if (state == State.EXPANDED) {
            iconColor = ColorIds.white_transparent_100;
        } else if (state == State.COLLAPSED) {
            iconColor = ColorIds.color_transparent_60;
        } else {
            iconColor = ColorIds.color_transparent_38;
        }
        
        
        // 设置返回键颜色
        Drawable backIcon = ResourceUtils.getDrawable2(context, DrawableIds.ic_arrow_back_black_24dp);
        // mutate gives this drawable its own state, so the tint does not leak into other users of
        // the same icon resource.
        backIcon.mutate();
        DrawableCompat.setTint(backIcon, ResourceUtils.getColor2(context, iconColor));
        // 设置Drawable
        binding.toolbar.setNavigationIcon(backIcon);
        
        // Id 1001 marks the description item. MenuItemClickListener treats that id as the
        // description action and every other id as the favourite toggle.
        ListenerBinder.ToolbarStyle descMenuStyle;
        
        // 描述菜单
        descMenuStyle = new ListenerBinder.ToolbarStyle(1001, LayoutIds.menu_item_icon_font, AppConstants.menuStoreDescription.getString());
        // 设置颜色
        descMenuStyle.values.put(BR.iconText, "f001");
        descMenuStyle.values.put(BR.iconColor, ResourceUtils.getColor2(context, iconColor));
        
        // 收藏菜单
        Boolean following = viewModel.following.get();
        ListenerBinder.ToolbarStyle[] items;
        // A null following value leaves the favourite item out, so only the description item
        // shows. With a value, the favourite item comes first.
        if (following != null) {
            
            ListenerBinder.ToolbarStyle followMenuStyle = new ListenerBinder.ToolbarStyle(1000, LayoutIds.menu_item_icon_font, "Favorites");
            // 设置颜色
            
            if (following) {
                // While following, the icon uses a fixed red_500 that ignores the app bar state.
                // Otherwise it takes the same state-based tint as the back icon.
                followMenuStyle.values.put(BR.iconText, "f03d");
                // 固定色值
                followMenuStyle.values.put(BR.iconColor, ResourceUtils.getColor(ColorIds.red_500));
            } else {
                followMenuStyle.values.put(BR.iconText, "f063");
                followMenuStyle.values.put(BR.iconColor, ResourceUtils.getColor2(context, iconColor));
            }
            
            items = new ListenerBinder.ToolbarStyle[]{followMenuStyle, descMenuStyle};
        } else {
            items = new ListenerBinder.ToolbarStyle[]{descMenuStyle};
        }
        
        // 设置菜单
        ListenerBinder.setupMenu(binding.toolbar, new MenuItemClickListener(this, viewModel), items);
        // setNavigationOnClickListener replaces the previous listener on each rerun of bindAppBar.
        binding.toolbar.setNavigationOnClickListener(new BackClickListener(this, viewModel));
    }
    
    /**
     * Maps a store id to one of three header images, so the same id always gets the same image. In
     * Java the remainder keeps the dividend's sign, so hashCode % 3 lies in -2..2, and Math.abs
     * folds it into 0..2. For a hash of -7: -7 % 3 is -1, abs gives 1, and the second image is
     * chosen. storeId must be non-null or hashCode throws.
     */
    private Drawable headerDrawable(String storeId) {
        int id1 = storeId.hashCode();
        int id2 = id1 % 3;
        int drawableId = Math.abs(id2);
        
        switch (drawableId) {
            case 0:
                drawableId = DrawableIds.img_deal_store_detail_header_one;
                break;
            case 1:
                drawableId = DrawableIds.img_deal_store_detail_header_two;
                break;
            case 2:
                drawableId = DrawableIds.img_deal_store_detail_header_three;
                break;
            default:
                drawableId = DrawableIds.img_deal_store_detail_header_one;
                break;
        }
        // 根据id取图
        return ResourceUtils.getDrawableById(drawableId);
    }
    
    @Override
    protected void bindValues(BindingScope scope, DealStoreDetailViewModel viewModel, PageStoreDetailBinding binding) {
        // 根据店铺id选择header背景
        binding.setBackground(headerDrawable(viewModel.storeId));
        
        // 监听appbar状态变化
        ViewModelAppBarListener listener = new ViewModelAppBarListener(this, viewModel);
        // The cleanup task registered next removes this listener from the app bar when the scope
        // is cleaned up.
        binding.appBar.addOnOffsetChangedListener(listener);
        // appbar监听器清理去除
        scope.addCleanup(new RemoveOffsetListenerTask(this, binding, listener));
        
        // 绑定tablayout
        TabPagerBinding tabPagerBinding = (TabPagerBinding) BindingUtils.inflateBinding(binding.stubHolder, LayoutIds.page_store_detail_content);
        // 设置adapter
        TabAdapter adapter = new TabAdapter();
        // 绑定到fragment
        adapter.registerPage(LayoutIds.tab_deals_store_detail_product, new ProductListFragment().convert(new ProductTabConverter(this)));
        adapter.registerPage(LayoutIds.tab_deals_store_detail_link, new LinkListFragment().convert(new LinkTabConverter(this)));
        // Each tab layout id is paired with a fragment whose converter takes its pager from the
        // view model: ProductTabConverter gives the product pager, LinkTabConverter the deal
        // pager.
        tabPagerBinding.viewPager.setAdapter(adapter);
        // 设置底色
        tabPagerBinding.tabLayout.setBackgroundResource(ColorIds.color_surface_4dp);
        
        // 绑定viewpager
        tabPagerBinding.tabLayout.setupWithViewPager(tabPagerBinding.viewPager);
        
        // 滑动监听器
        TabPageChangeListener changeListener = new TabPageChangeListener(this, viewModel);
        // The listener fires only on later page changes, so after the tab items are set it is
        // called once by hand for the starting page. Position 0 maps to the product pager,
        // matching the product-first item order.
        tabPagerBinding.viewPager.addOnPageChangeListener(changeListener);
        
        // 设置tab
        adapter.setItems(Arrays.asList(new TabItem(LayoutIds.tab_deals_store_detail_product, viewModel,
                DealsStoreDetailRes.tabbarProduct.getString()), new TabItem(LayoutIds.tab_deals_store_detail_link, viewModel, DealsStoreDetailRes.tabbarDeal.getString())));
        // 初始选中页调用一次
        changeListener.onPageSelected(tabPagerBinding.viewPager.getCurrentItem());
        
        // favorite和appState任何之一变化,都刷新菜单
        scope.bindPair(viewModel.appBarState, viewModel.following, new FavoriteStateHandler(this, binding, viewModel));
        
        // 商店信息变化时更新界面
        scope.bindSingle(viewModel.storeInfo, new DealInfoObserver(this, binding, viewModel));
        
        // FLAG_TRANSLUCENT_STATUS exists from KitKat on, so the status bar listener is attached
        // only there. The root's context is cast to Activity to reach its Window; the activity
        // inflates this binding with its own layout inflater.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Context activityContext = binding.getRoot().getContext();
            Window window = ((Activity) activityContext).getWindow();
            binding.appBar.addOnOffsetChangedListener(new StatusBarOffsetListener(this, binding, window));
        }
    }
}
