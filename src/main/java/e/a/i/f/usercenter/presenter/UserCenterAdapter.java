/*
 * Maps each row layout id of the user-center list to the binder that renders it. Every id that
 * UserCenterPresenter.buildItems puts into a CategoryListItem has an entry here, so a new row type
 * needs both a list entry and a binder entry.
 */
package e.a.i.f.usercenter.presenter;

import app.databinding3.BaseBinder;
import app.databinding3.adapter.BaseCategoryAdapter;
import app.ui.binding4.ArrayBinder;
import app.ids.LayoutIds;
import app.usercenter.item.LogoutItem;
import app.usercenter.item.MemberHeaderItem;
import app.usercenter.item.ProfileHeaderItem;
import app.usercenter.item.UserCenterCountItem;
import app.usercenter.item.UserCenterListItem;

import java.util.Map;

import belmevo.app.ui.user.usercenter.viewmodel.UserCenterViewModel;

class UserCenterAdapter extends BaseCategoryAdapter {
    final UserCenterPresenter presenter;
    final UserCenterViewModel viewModel;

    UserCenterAdapter(UserCenterPresenter userCenterPresenter, UserCenterViewModel userCenterViewModel) {
        this.presenter = userCenterPresenter;
        this.viewModel = userCenterViewModel;
    }

    @Override
    protected void populateItemTypes(Map<Integer, BaseBinder> map) {
        // The header, count and normal-row binders are each given the view model at registration
        // time, not per row.
        map.put(LayoutIds.item_user_center_no_login, new MemberHeaderItem(this.viewModel));
        map.put(LayoutIds.item_user_center_login, new ProfileHeaderItem(this.viewModel));
        map.put(LayoutIds.item_user_center_progress, new UserCenterCountItem(this.viewModel));
        // Divider, spacer and title rows use a plain ArrayBinder. Their sizes or title text come
        // from the params or pairs attached to each row in buildItems.
        map.put(LayoutIds.view_common_item_dividing_line, new ArrayBinder());
        map.put(LayoutIds.item_user_center_normal, new UserCenterListItem(this.viewModel));
        map.put(LayoutIds.item_common_extra_margin, new ArrayBinder());
        map.put(LayoutIds.item_user_center_title, new ArrayBinder());
        // LogoutItem gets no constructor argument. buildItems attaches the view model as the data
        // of the setting row.
        map.put(LayoutIds.item_user_center_setting, new LogoutItem());
    }
}
