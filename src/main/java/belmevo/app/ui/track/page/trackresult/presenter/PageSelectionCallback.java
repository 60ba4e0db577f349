/*
 * Reacts to every change of the selected tracking number or the number list. It finds the number's
 * index, sets the enabled state of the previous and next buttons and moves the pager to that
 * index. If the number has an item view model, it attaches fresh click listeners, may show the
 * tap-target prompt and wires the banner. It returns one child scope binding the map toggle and,
 * in light mode on API 21+ with an Activity context, the status-bar color.
 */
package belmevo.app.ui.track.page.trackresult.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.databinding3.BindingScope;
import app.ui.binding2.MainBindingBase;

import java.util.List;

import belmevo.app.ui.track.page.trackresult.sharing.ShareHelper;
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackItemViewModel;
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackResultViewModel;
import belmevo.app.uikit.utils.ResourceUtils;

class PageSelectionCallback implements BindingScope.PairComputer<String, List<String>> {
    final TrackResultPresenter presenter;
    final MainBindingBase binding;
    final TrackResultViewModel viewModel;

    PageSelectionCallback(TrackResultPresenter presenter, MainBindingBase binding, TrackResultViewModel viewModel) {
        this.presenter = presenter;
        this.binding = binding;
        this.viewModel = viewModel;
    }

    @Override
    public BindingScope[] compute(String trackNo, List<String> trackNoList) {
        // Nothing happens until both a non-empty number and a list are present.
        if (TextUtils.isEmpty(trackNo) || trackNoList == null) {
            return new BindingScope[0];
        }
        int index = trackNoList.indexOf(trackNo);
        // A number missing from the list leaves the buttons and the page as they are.
        if (index == -1) {
            return new BindingScope[0];
        }
        // For example, index 0 of 3 disables previous and enables next, and index 2 of 3 disables
        // next.
        binding.prevPageButton.setEnabled(index > 0);
        binding.nextPageButton.setEnabled(index < trackNoList.size() - 1);
        // Moves the pager only when the selection did not already come from landing on that page.
        if (binding.viewPager.getCurrentItem() != index) {
            binding.viewPager.setCurrentItem(index);
        }
        String nTrackNo = trackNoList.get(index);
        TrackItemViewModel item = viewModel.getTrackItemViewModel(nTrackNo);
        if (item == null) {
            return new BindingScope[0];
        }
        // Listeners are rebuilt on each pass so that previous and next capture the current index.
        binding.setPrevClickListener(new PrevPageClickListener(this, index));
        binding.setNextClickListener(new NextPageClickListener(this, index));
        binding.setRetryClickListener(new RetryClickListener(this));
        binding.setHelpClickListener(new HelpClickListener(this));
        if (viewModel.dismissHint()) {
            presenter.showTapTargetPrompt(binding);
        }

        presenter.bindBanner(viewModel, binding);

        BindingScope scope = new BindingScope();
        ShareHelper.bindMapVisibility(item, scope, new ToggleCallback(this));
        Context context = binding.getRoot().getContext();
        //Build.VERSION.SDK_INT < 21 为低版本，不支持改状态栏样式
        if (!ResourceUtils.isDarkMode(context) && Build.VERSION.SDK_INT >= 21 && context instanceof Activity) {
            ShareHelper.bindChangeVisibility(item, scope, new StatusBarColorCallback(this, item, context));
        }
        // The single scope carries this selection's map and status-bar bindings.
        return new BindingScope[]{scope};
    }
}
