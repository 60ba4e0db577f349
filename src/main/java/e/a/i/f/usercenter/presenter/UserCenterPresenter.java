/*
 * Binds the user-center view model to its layout binding. onBindingReady styles the toolbar and
 * gives the RecyclerView a vertical linear layout. bindValues installs a UserCenterAdapter and
 * registers listeners. Two observers drive later updates: the unread count rebuilds the toolbar
 * menu through bindToolbarMenu, and the user profile rebuilds the list rows through buildItems.
 * The package-private viewModel field is shared with the listener classes, which post navigation
 * codes through its navigationEvent.
 */
package e.a.i.f.usercenter.presenter;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding2.BR;
import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.databinding3.adapter.BaseCategoryAdapter;
import app.databinding3.adapter.CategoryListItem;
import app.ui.binding3.PageToolbarBinding;
import app.ui.binding4.BindingParams;
import app.core.res.keys.FeatureTexts;
import app.core.res.keys.GeneralTexts;
import app.core.res.keys.MessageTexts;
import app.core.res.keys.UserTexts;
import app.track.databinding.ColorIds;
import app.resource.drawable.DimenIds;
import app.ids.LayoutIds;
import app.core.ui.user.container.AppContainer;
import app.core.ui.user.databinding.UserCenterBinding;
import app.usercenter.item.UserCenterItemModel;

import java.util.ArrayList;
import java.util.List;

import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.ui.user.usercenter.viewmodel.UserCenterViewModel;
import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.widget.menu.ListenerBinder;

public class UserCenterPresenter extends BaseBinder<UserCenterViewModel, UserCenterBinding> {
    /**
     * Package-private because MenuItemClickListener and ToolbarNavigationClickListener read
     * navigationEvent from it directly.
     */
    UserCenterViewModel viewModel;

    public UserCenterPresenter(UserCenterViewModel userCenterViewModel) {
        this.viewModel = userCenterViewModel;
    }

    @Override
    protected void onBindingReady(UserCenterBinding userCenterBinding) {
        PageToolbarBinding pageToolbarBinding = userCenterBinding.toolbarLayout;
        pageToolbarBinding.setTitle(UserTexts.userCenterTitle.get());
        // Passing null removes any navigation icon from the toolbar, so the navigation click
        // listener set later has no visible button to act on.
        pageToolbarBinding.toolbar.setNavigationIcon(null);
        Context context = userCenterBinding.getRoot().getContext();
        // The dark branch passes a color resource id as the background. The light branch first
        // resolves color_primary to a color value, because setBackgroundColor takes a color, not
        // an id.
        if (ResourceUtils.isDarkMode(context)) {
            pageToolbarBinding.toolbar.setBackgroundResource(ColorIds.color_surface_4dp);
        } else {
            pageToolbarBinding.toolbar.setBackgroundColor(ResourceUtils.getColor(context, ColorIds.color_primary));
        }
        userCenterBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    protected void bindValues(BindingScope bindingScope, UserCenterViewModel userCenterViewModel, UserCenterBinding userCenterBinding) {
        // The adapter built here is the same one passed to bindListeners, so profile updates
        // repopulate the list that is actually attached to the RecyclerView.
        UserCenterAdapter userCenterAdapter = new UserCenterAdapter(this, userCenterViewModel);
        userCenterBinding.recyclerView.setAdapter(userCenterAdapter);
        bindListeners(userCenterBinding, bindingScope, userCenterAdapter);
    }

    private void bindListeners(UserCenterBinding userCenterBinding, BindingScope bindingScope, BaseCategoryAdapter baseCategoryAdapter) {
        userCenterBinding.toolbarLayout.setNavigationClickListener(new ToolbarNavigationClickListener(this));
        // The unread count drives the toolbar badge, and the profile drives the list rows. Each
        // observer gets only the pieces it needs.
        bindingScope.observe(this.viewModel.unreadMessages, new MessageCountCallback(this, userCenterBinding));
        bindingScope.observe(this.viewModel.userProfile, new UserInfoCallback(this, baseCategoryAdapter));
    }

    // Toolbar message entry; the badge is shown when there are unread messages.
    void bindToolbarMenu(Toolbar toolbar, Boolean bool) {
        // Builds the whole menu style again on each count change. Only showBadge varies between
        // calls, and the id, layout, title and icon stay fixed.
        ListenerBinder.ToolbarStyle toolbarStyle = new ListenerBinder.ToolbarStyle(1000, LayoutIds.menu_item_with_circle,
                MessageTexts.messagesTitle.format("16"));
        toolbarStyle.variables.put(BR.icon, "f023");
        toolbarStyle.variables.put(BR.showBadge, bool);
        ListenerBinder.ToolbarStyle[] toolbarStyleArr = {toolbarStyle};
        // Exactly one menu item is bound, and any selection on it goes to MenuItemClickListener,
        // which posts code 20001.
        ListenerBinder.bindMenu(toolbar, new MenuItemClickListener(this), toolbarStyleArr);
    }

    /**
     * z means a profile is present, because UserInfoCallback passes userInfo != null. The whole
     * list is built from scratch on every call.
     */
    void buildItems(BaseCategoryAdapter baseCategoryAdapter, boolean z) {
        List<CategoryListItem> arrayList = new ArrayList<>();
        // Logged in gets only the profile header. Logged out gets the member header plus a spacer
        // sized by margin_12.
        if (z) {
            arrayList.add(new CategoryListItem(LayoutIds.item_user_center_login));
        } else {
            arrayList.add(new CategoryListItem(LayoutIds.item_user_center_no_login));
            arrayList.add(new CategoryListItem(LayoutIds.item_common_extra_margin, BindingParams.createIntParam(ResourceUtils.getDimenPixelSize(DimenIds.margin_12))));
        }
        // Worked count: logged out with the service disabled gives 13 rows (header, spacer,
        // progress, divider, features title, points, invite, divider, general title, coupon,
        // account, order, setting). Logged in drops the spacer, giving 12, and an enabled service
        // adds one row either way.
        arrayList.add(new CategoryListItem(LayoutIds.item_user_center_progress));
        arrayList.add(new CategoryListItem(LayoutIds.view_common_item_dividing_line, BindingParams.createIntParams(ResourceUtils.getDimenPixelSize(DimenIds.list_item_height_16), ResourceUtils.getDimenPixelSize(DimenIds.margin_0))));
        arrayList.add(new CategoryListItem(LayoutIds.item_user_center_title, new Pair[]{Pair.of(Integer.valueOf(BR.title), FeatureTexts.featuresTitle.get())}));
        // The config is read on every rebuild, so a changed service flag only appears after the
        // next profile update.
        if (AppContainer.getInstance().getConfigManager().getConfig().isServiceEnabled()) {
            arrayList.add(new CategoryListItem(LayoutIds.item_user_center_normal, UserCenterItemModel.createServiceItem()));
        }
        arrayList.add(new CategoryListItem(LayoutIds.item_user_center_normal, UserCenterItemModel.createPointsItem()));
        arrayList.add(new CategoryListItem(LayoutIds.item_user_center_normal, UserCenterItemModel.createInviteItem()));
        arrayList.add(new CategoryListItem(LayoutIds.view_common_item_dividing_line, BindingParams.createIntParams(ResourceUtils.getDimenPixelSize(DimenIds.list_item_height_16), ResourceUtils.getDimenPixelSize(DimenIds.margin_0))));
        arrayList.add(new CategoryListItem(LayoutIds.item_user_center_title, new Pair[]{Pair.of(Integer.valueOf(BR.title), GeneralTexts.generalTitle.get())}));
        arrayList.add(new CategoryListItem(LayoutIds.item_user_center_normal, UserCenterItemModel.createCouponItem()));
        arrayList.add(new CategoryListItem(LayoutIds.item_user_center_normal, UserCenterItemModel.createAccountItem()));
        arrayList.add(new CategoryListItem(LayoutIds.item_user_center_normal, UserCenterItemModel.createOrderItem()));
        // The setting row carries the view model as its data, because LogoutItem was registered
        // without one.
        arrayList.add(new CategoryListItem(LayoutIds.item_user_center_setting, this.viewModel));
        // The complete new list is handed over in one call, not patched row by row.
        baseCategoryAdapter.setItems(arrayList);
    }
}
