/*
 * Wires the main screen's ViewPager and bottom navigation list to the view model's selectedTab. A
 * swipe writes the tab id into selectedTab through PageChangeListener. A change to selectedTab
 * moves the pager through PageSelectionObserver and restyles the status bar. tabIndexes maps tab
 * ids to page positions in both directions, and a cleanup task removes the page listener when the
 * binding scope ends.
 */
package belmevo.app.ui.main.pager;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding.MainPageBinding;
import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.databinding3.adapter.BaseCategoryAdapter;
import app.di.AppContext;

import belmevo.app.R;
import belmevo.app.ui.main.bottomnav.BottomNavFactory;
import belmevo.app.ui.main.viewmodel.YQMainViewModel;
import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.widget.recycler.YQGridLayoutManager;

public class MainPagerBinder extends BaseBinder<YQMainViewModel, MainPageBinding> {

    private final FragmentManager fragmentManager;
    private final Window window;

    public MainPagerBinder(FragmentManager fragmentManager, Window window) {
        this.fragmentManager = fragmentManager;
        this.window = window;
    }

    @Override
    protected void bindValues(BindingScope scope, YQMainViewModel model, MainPageBinding dataBinding) {
        ViewPager pager = dataBinding.pager;

        // Keeps up to two pages on each side of the current one attached, so their fragments
        // survive short jumps.
        pager.setOffscreenPageLimit(2);
        PageChangeListener listener = new PageChangeListener(this, model);
        pager.addOnPageChangeListener(listener);
        scope.addCleanup(new RemovePageListenerTask(this, pager, listener));

        final MainFragmentAdapter fragmentAdapter = new MainFragmentAdapter(fragmentManager);
        fragmentAdapter.setFragmentClasses(BottomNavFactory.getTabFragments());
        // Only the page for tab id 0 receives model.extras. If 0 is not in tabIndexes, indexOf
        // returns -1 and the arguments are stored under a position that no page reads.
        fragmentAdapter.setArguments(BottomNavFactory.tabIndexes.indexOf(0), model.extras);
        pager.setAdapter(fragmentAdapter);

        scope.bindSingle(model.selectedTab, new PageSelectionObserver(this, pager));

        // Match the status bar colour and icon style to the theme of the selected page
        scope.bindSingle(model.selectedTab, selectedTab -> {
            if (selectedTab != null) {
                // If that page has not been shown yet, getItem returns a placeholder with no view,
                // and the styling below is skipped.
                Fragment f = fragmentAdapter.getItem(selectedTab);
                TypedArray ta = null;
                if (f.getView() != null) {
                    Context context = f.getView().getContext();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        ta = context.obtainStyledAttributes(new int[]{android.R.attr.colorPrimaryDark});
                        // Takes the page theme's colorPrimaryDark and falls back to
                        // color_primary_dark when the theme does not define it.
                        int primaryDark = ta.getColor(0, ResourceUtils.getColor2(context, R.color.color_primary_dark));

                        window.setStatusBarColor(primaryDark);
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        View decor = window.getDecorView();
                        int systemUI = decor.getSystemUiVisibility();
                        ta = context.obtainStyledAttributes(new int[]{android.R.attr.windowLightStatusBar});
                        // Sets or clears only the light-status-bar bit and leaves the other system
                        // UI flags as they were.
                        if (ta.getBoolean(0, false)) {
                            systemUI |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                        } else {
                            systemUI &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                        }
                        decor.setSystemUiVisibility(systemUI);
                    }
                }
                if (ta != null) {
                    ta.recycle();
                }
            }
            return new BindingScope[0];
        });

        dataBinding.recyclerView.setBackgroundResource(R.color.color_surface_8dp);
        BaseCategoryAdapter categoryDelegate = new BottomNavigationDelegate(this);
        YQGridLayoutManager lm = new YQGridLayoutManager(dataBinding.recyclerView.getContext(), ResourceUtils.getIntegerById(R.integer.item_bottom_navigation_count));

        lm.setMargins(computeEdgePadding(), 0, 0, 0);

        dataBinding.recyclerView.setLayoutManager(lm);
        dataBinding.recyclerView.setAdapter(categoryDelegate);
        categoryDelegate.setItems(BottomNavFactory.getTabItems(model));
    }

    // Left padding that centres the bottom navigation items on wide screens
    private int computeEdgePadding() {
        int screenWidthInDP = ResourceUtils.getResources2().getConfiguration().screenWidthDp;
        // Worked example: a 1000dp screen, with a 240px max item width at density 2, gives 120dp
        // per item; times 5 items that is 600dp. On a tablet the padding is then dpToPx((1000 -
        // 600) / 2) = dpToPx(200). The cast truncates before the multiplication, so a 241px width
        // also gives 120dp.
        int navWidthInDP = (int) (ResourceUtils.getResources2().getDimension(R.dimen.item_bottom_navigation_max_width) / ResourceUtils.getResources2().getDisplayMetrics().density) * ResourceUtils.getIntegerById(R.integer.item_bottom_navigation_count);
        if (screenWidthInDP > navWidthInDP && AppContext.isTablet()) {
            return ResourceUtils.dpToPx((screenWidthInDP - navWidthInDP) / 2);
        }
        return 0;
    }

}
