/*
 * Fills the plans-page layout with the member's details in two stages. onBindingReady runs once:
 * it finds the included app bar and loading view, sets the title and the back action, turns the
 * loading state off and attaches an adapter to the list. bindValues then follows the view model's
 * membership and replaces the adapter's items each time it changes. bindValues depends on the
 * adapter that onBindingReady creates, so that method must run first.
 */
package app.core.ui.user.usermember.view;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.common.res.keys.MembershipTexts;
import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.databinding3.adapter.BaseCategoryAdapter;
import app.databinding3.adapter.CategoryListItem;
import app.ids.LayoutIds;
import app.res.keys.ThemeRes;
import app.track.databinding.ColorIds;
import app.ui.binding3.AppBarView;
import app.ui.binding3.LoadingView;
import app.ui.binding3.PlanListView;
import app.ui.binding3.UserPlanFragment;
import app.ui.binding4.ArrayBinder;
import app.ui.binding4.BindingUtils;
import app.ui.userplan.item.PlanItemFactory;
import app.user.UserInfo;

import belmevo.app.ui.user.usermember.viewmodel.UserMemberViewModel;
import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.widget.recycler.RecyclerViewSetup;

/**
 * Binds the membership page (fragment_user_plan, the layout of the plans page): the app bar with its
 * title, whose back button closes the page (navigation 20001), and under it, in the loading view's
 * list, the member's plan: the top block, the name of the membership level and the time the
 * membership runs to, following the view model's membership.
 */
public class MemberDetailItem extends BaseBinder<UserMemberViewModel, ViewDataBinding> {
    /**
     * Held so the back-button listener can post on the model's navigation event.
     */
    private final UserMemberViewModel viewModel;
    /**
     * Created in onBindingReady and filled from bindValues; it stays null until onBindingReady has
     * run.
     */
    private BaseCategoryAdapter adapter;

    public MemberDetailItem(UserMemberViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void onBindingReady(ViewDataBinding binding) {
        super.onBindingReady(binding);
        // The binding must be the UserPlanFragment layout's class; any other layout fails on this
        // cast.
        UserPlanFragment page = (UserPlanFragment) binding;
        AppBarView appBarView = (AppBarView) BindingUtils.getBinding(page.appBarContainer, LayoutIds.appbar_common_primary);
        appBarView.setTitle(ThemeRes.userPlan.getText());
        // Posting 20001 is what MemberActivity answers by finishing the activity.
        appBarView.setNavigationClickListener(v -> viewModel.navigationEvent.post(20001));

        LoadingView loadingView = (LoadingView) BindingUtils.getBinding(page.loadingContainer, LayoutIds.view_common_loading);
        // Loading is switched off at once because the list shows its top block even before a
        // membership arrives.
        loadingView.setLoading(false);
        PlanListView listView = BindingUtils.getEmptyView(loadingView.contentView);

        // Set up once here; bindValues fills it from the membership.
        adapter = new BaseCategoryAdapter();
        // Both row layouts use an ArrayBinder, so each item's data is applied without a binder
        // written for this page.
        adapter.registerBinder(LayoutIds.item_user_member_top, new ArrayBinder());
        adapter.registerBinder(LayoutIds.item_common_rights_line, new ArrayBinder());
        RecyclerViewSetup.configure(listView.recyclerView, new LinearLayoutManager(page.getRoot().getContext()), null, adapter);
    }

    @Override
    protected void bindValues(BindingScope scope, UserMemberViewModel model, ViewDataBinding binding) {
        // Every new membership value rebuilds the whole list and replaces the adapter's items. The
        // lambda returns no child scopes, because nothing inside the rows is bound separately.
        scope.bindSingle(model.memberInfo, membership -> {
            adapter.setItems(buildItems(binding, membership));
            return new BindingScope[0];
        });
    }

    /**
     * The top block, then the level's name and the end of the membership as lines; only the top
     * block without a membership.
     */
    private List<CategoryListItem> buildItems(ViewDataBinding binding, UserInfo.Membership membership) {
        List<CategoryListItem> items = new ArrayList<>();
        items.add(new CategoryListItem(LayoutIds.item_user_member_top));
        if (membership == null) {
            return items;
        }
        // One secondary text colour, read from the page's context, is used for both detail lines.
        int color = ResourceUtils.getColor2(binding.getRoot().getContext(), ColorIds.text_color_secondary);
        items.add(new CategoryListItem(LayoutIds.item_common_rights_line,
                PlanItemFactory.buildIntTextItems(color, MembershipTexts.levelNames.getValue(String.valueOf(membership.getLevel())))));
        String expireTime = membership.getExpireTime();
        // An end time that is null or empty adds no row, which leaves only the top block and the
        // level line.
        if (expireTime != null && !expireTime.isEmpty()) {
            items.add(new CategoryListItem(LayoutIds.item_common_rights_line,
                    PlanItemFactory.buildIntTextItems(color, expireTime)));
        }
        return items;
    }
}
