/*
 * Reacts to app bar scrolling. It chooses the tab strip background for the collapsed or expanded
 * state, and asks the presenter to show or hide the bottom navigation when the offset moves
 * noticeably.
 */
package app.deal.main.control;

import com.google.android.material.appbar.AppBarLayout;

import app.deal.databinding.MainTabsBaseBinding;
import app.track.databinding.ColorIds;

class DealsMainOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    final DealsMainPresenter presenter;
    final MainTabsBaseBinding binding;
    final int backgroundColor;
    /**
     * Last vertical offset seen; it starts at 0, the fully expanded position.
     */
    int offset;

    DealsMainOffsetListener(DealsMainPresenter presenter, MainTabsBaseBinding binding, int backgroundColor) {
        this.presenter = presenter;
        this.binding = binding;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset runs from 0 when expanded down to minus the scroll range. With a range of
        // 200, an offset of -200 sums to 0 and counts as collapsed.
        boolean isCollapsed = appBarLayout.getTotalScrollRange() + verticalOffset == 0;

        if (isCollapsed) {
            binding.tabLayout.setBackgroundResource(ColorIds.color_surface_4dp);
        } else {
            binding.tabLayout.setBackgroundColor(backgroundColor);
        }

        // ignore small jitters of the offset
        if (Math.abs(offset - verticalOffset) > 10) {
            // Passes true when the offset dropped, for example from -20 to -45, meaning the bar is
            // moving toward collapsed.
            presenter.setBottomNavigationVisible(offset > verticalOffset, binding);
        }

        offset = verticalOffset;
    }
}
