/*
 * Sets up the category pager and its page-indicator dots from the fixed list of filter tab ids.
 * bindValues works out how many ids fit on a page and how many pages are needed, and builds a
 * CategoryPagerAdapter with those numbers. It then draws one dot per page and attaches a
 * TabPageChangeListener that recolours the dots while the pager scrolls.
 */
package app.deal.main.home.sections;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.track.databinding.ColorIds;
import app.resource.drawable.DealResourceIds;
import app.deal.databinding.CategoryBinding;
import app.deal.text.FilterTabs;

import java.util.List;

import belmevo.app.ui.deal.page.main.viewmodel.DealsMainViewModel;
import belmevo.app.uikit.utils.ResourceUtils;

public class CategoryTabPresenter extends BaseBinder<DealsMainViewModel, CategoryBinding> {
    @Override
    protected void bindValues(BindingScope scope, DealsMainViewModel data, CategoryBinding binding) {
        List<String> tabIds = FilterTabs.tabIds();
        final int cPageCountMax = ResourceUtils.getIntegerById(DealResourceIds.deal_product_category_count_per_page);
        // The per-page count is the smaller of the list size and the resource maximum, so 3 ids
        // with a maximum of 5 give 3 per page. The page count is the ceiling of size over per-page
        // count, so 9 ids with a maximum of 4 give 3 pages, the last holding one id. An empty list
        // gives 0/0, which is NaN and casts to 0 pages.
        final int cPageCountDef = tabIds.size() < cPageCountMax ? tabIds.size() : cPageCountMax;
        int pageCount = (int) Math.ceil((float)tabIds.size() / cPageCountDef);

        setupAdapter(binding, data, tabIds, cPageCountDef, pageCount);
        setupIndicator(binding, pageCount);
    }

    private void setupAdapter(
        CategoryBinding binding, DealsMainViewModel data, List<String> tabIds, int cPageCountDef, int pageCount) {
        CategoryPagerAdapter adapter = new CategoryPagerAdapter(this, binding, pageCount, cPageCountDef, tabIds, data);
        binding.pager.setAdapter(adapter);
    }

    private void setupIndicator(CategoryBinding binding, int pageCount) {
        // With one page or none, the dots are hidden and no scroll listener is attached.
        if (pageCount <= 1) {
            binding.indicator.setVisibility(View.GONE);
            return;
        } else {
            binding.indicator.setVisibility(View.VISIBLE);
        }
        int active = ResourceUtils.getColor2(binding.getRoot().getContext(), ColorIds.color_secondary);
        int inactive = ResourceUtils.getColorById(ColorIds.gray_300);

        // Dots left from an earlier bind are cleared before one dot per page is added.
        binding.indicator.removeAllViews();
        for (int i = 0; i < pageCount; ++i) {
            View child = new View(binding.getRoot().getContext());
            binding.indicator.addView(child);
            // The parameters are read after addView, which gave the child LinearLayout parameters.
            // Each dot is a 12 by 3 dp rounded bar with 2 dp on each side.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
            params.width = ResourceUtils.dpToPx(12);
            params.height = ResourceUtils.dpToPx(3);
            params.leftMargin = ResourceUtils.dpToPx(2);
            params.rightMargin = ResourceUtils.dpToPx(2);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(ResourceUtils.dpToPx(2));
            // The pager starts on page 0, so only the first dot starts in the active colour.
            drawable.setColor(i == 0 ? active : inactive);
            child.setBackground(drawable);
            child.setLayoutParams(params);
        }

        binding.pager.addOnPageChangeListener(new TabPageChangeListener(this, binding, inactive, active));
    }
}
