/*
 * Binds one bottom-navigation button from a pair holding the shared YQMainViewModel and a tab
 * index produced by BottomNavFactory. The index picks the icon, the title and which unread counter
 * drives the badge or dot. Every button writes its index into selectedTab on click and observes
 * selectedTab to mark itself selected, so the buttons stay in step only through the view model.
 */
package belmevo.app.ui.main.bottomnav;

import app.ui.binding.ItemCellBinding;
import app.res.keys.AppConstants;
import app.core.resources.strings.DealsRes;
import app.res.keys.NavigationRes;
import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;

import belmevo.app.R;
import belmevo.app.application.YQApplication;
import belmevo.app.commonbusinesslayer.promotion.PromotionFlags;
import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.ui.main.viewmodel.YQMainViewModel;
import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.widget.recycler.YQGridLayoutManager;

public class BottomNavItemBinder extends BaseBinder<Pair<YQMainViewModel, Integer>, ItemCellBinding> implements YQGridLayoutManager.SpanSizeProvider {
    @Override
    protected void bindValues(BindingScope bs, Pair<YQMainViewModel, Integer> viewModelInfo, ItemCellBinding binder) {
        int itemIndex = viewModelInfo.second;
        final YQMainViewModel viewModel = viewModelInfo.first;

        switch (itemIndex) {
            case 0: {
                binder.setIconText("f069");
                binder.setTitle(AppConstants.trackTabTitle.text());
                bs.observe(viewModel.trackUnread, (Integer v) -> {
                    if (v != null) {
                        // The badge is capped at two characters: 0 clears it, 7 shows "7" and 12
                        // shows "9+". A null value leaves the last badge in place.
                        binder.setBadgeText(v == 0 ? "" : v < 10 ? String.valueOf(v) : "9+");
                    }
                    return new BindingScope[0];
                });
                break;
            }
            case 2: {
                binder.setIconText("f013");
                binder.setTitle(NavigationRes.userUser.text());
                bs.observe(viewModel.userCenterUnread, (Integer v) -> {
                    if (v != null) {
                        binder.setShowDot(v > 0);
                    }
                    return new BindingScope[0];
                });
                break;
            }
            case 1: {
                final PromotionFlags flags = YQApplication.getComponent().getPromotionFlags();
                // The promotion flag is read again on every dealsUnread change. When it is set,
                // the deals button shows promotion drawables with no icon text or title; when it
                // is not, it shows plain icon text and a title with no drawables.
                bs.observe(viewModel.dealsUnread, v -> {
                    binder.setSelectedIcon(flags.isPromotionActive() ?
                            ResourceUtils.getDrawable2(binder.getRoot().getContext(), R.drawable.nav_icon_deals_promotion_selected) : null);
                    binder.setUnselectedIcon(flags.isPromotionActive() ?
                            ResourceUtils.getDrawable2(binder.getRoot().getContext(), R.drawable.nav_icon_deals_promotion_unselected) : null);
                    binder.setIconText(flags.isPromotionActive() ? null : "f071");
                    binder.setTitle(!flags.isPromotionActive() ? DealsRes.dealsTabTitle.format("10") : null);
                    // Unlike the other tabs, a null count still clears the dot here.
                    binder.setShowDot(v != null && v > 0);
                    return new BindingScope[0];
                });
                break;
            }
        }

        binder.setClickListener(v -> {
            viewModel.selectedTab.set(itemIndex);
        });

        bs.observe(viewModel.selectedTab, v -> {
            if (v != null) {
                // Compares the emitted Integer with the boxed index, so the button whose index
                // equals selectedTab is selected and the others are cleared.
                binder.setSelected(v.equals(itemIndex));
            }
            return new BindingScope[0];
        });
    }

    @Override
    public int getSpanSize() {
        // Each button occupies a single span of the grid.
        return 1;
    }
}
