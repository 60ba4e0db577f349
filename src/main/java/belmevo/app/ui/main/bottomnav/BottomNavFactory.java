/*
 * Defines the three bottom-navigation tabs by index and derives two parallel lists from
 * tabIndexes: the Fragment class shown for each tab, and the list item that draws each tab button.
 * Both lists follow tabIndexes order, so entry i of one matches entry i of the other, and
 * BottomNavItemBinder switches on the same indexes.
 */
package belmevo.app.ui.main.bottomnav;

import androidx.fragment.app.Fragment;

import app.deal.main.DealsMainFragment;
import app.ui.track.main.TrackMainFragment;
import e.a.i.f.usercenter.UserCenterFragment;
import app.databinding3.adapter.CategoryListItem;

import java.util.Arrays;
import java.util.List;

import belmevo.app.R;
import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.ui.main.viewmodel.YQMainViewModel;

public class BottomNavFactory {
    public static final List<Integer> tabIndexes = Arrays.asList(0, 1, 2);

    public static List<Class<? extends Fragment>> getTabFragments() {
        return CollectionUtils2.map(tabIndexes, (i) -> {
            switch (i) {
                case 0:
                    return TrackMainFragment.class;
                case 1:
                    return DealsMainFragment.class;
                case 2:
                    return UserCenterFragment.class;
            }
            // Reached only for an index the switch lacks; it falls back to the first tab's
            // fragment.
            return TrackMainFragment.class;
        });
    }

    public static List<CategoryListItem> getTabItems(final YQMainViewModel viewModel) {
        return CollectionUtils2.map(
                tabIndexes,
                (itemIndex) -> new CategoryListItem(
                        R.layout.item_yq_main_bottom_navigation,
                        Pair.of(viewModel, itemIndex)
                )
        );
    }

}
