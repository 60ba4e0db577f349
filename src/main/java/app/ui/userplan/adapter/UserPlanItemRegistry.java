/*
 * Tells the plan list adapter which binder draws each row layout: plan rows get a PlanItemBinder
 * built with the presenter's view model, and every other row layout gets its own ArrayBinder.
 */
package app.ui.userplan.adapter;

import app.ids.LayoutIds;
import app.ui.userplan.item.PlanItemBinder;
import app.databinding3.BaseBinder;
import app.databinding3.adapter.BaseCategoryAdapter;
import app.ui.binding4.ArrayBinder;

import java.util.Map;

class UserPlanItemRegistry extends BaseCategoryAdapter {
    final UserPlanPresenter owner;

    UserPlanItemRegistry(UserPlanPresenter host) {
        owner = host;
    }

    @Override
    protected void registerBinders(Map<Integer, BaseBinder> typeBinderMap) {
        typeBinderMap.put(LayoutIds.item_user_plans_member,
                new PlanItemBinder(owner.viewModel));

        // Covers every other layout that buildItems adds: numbered lines, rights lines, titles and
        // spacers.
        typeBinderMap.put(LayoutIds.item_common_line_count_with_text, new ArrayBinder());
        typeBinderMap.put(LayoutIds.item_common_rights_line, new ArrayBinder());
        typeBinderMap.put(LayoutIds.item_user_plan_title, new ArrayBinder());
        typeBinderMap.put(LayoutIds.item_common_extra_margin, new ArrayBinder());
    }
}
