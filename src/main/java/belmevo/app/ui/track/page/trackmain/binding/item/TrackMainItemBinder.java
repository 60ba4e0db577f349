/*
 * Binds each row of the track main list. A row is keyed by a pair of a track number and the main
 * view model. For each bind it asks the view model for an item view model and binds the detail and
 * number sub-layouts with two shared child binders. It registers a cleanup for the resulting
 * scopes and switches which sub-layout is visible from the item's trackFlag. It also serves as the
 * list's diff callback and its grid span provider.
 */
package belmevo.app.ui.track.page.trackmain.binding.item;

import android.text.TextUtils;

import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.common.binding.core.list.diff.ItemDiffCallback;
import app.common.ui.trackshared.databinding.TrackMainItemBinding;

import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.ui.track.page.trackmain.viewmodel.TrackItemViewModel;
import belmevo.app.ui.track.page.trackmain.viewmodel.TrackMainViewModel;
import belmevo.app.uikit.widget.recycler.YQGridLayoutManager;

public class TrackMainItemBinder
        extends
        BaseBinder<Pair<String, TrackMainViewModel>, TrackMainItemBinding>
        implements
        ItemDiffCallback<Pair<String, TrackMainViewModel>>,
        YQGridLayoutManager.SpanSizeProvider {

    /**
     * One detail binder and one button binder are reused for every row. Each bind call returns a
     * separate scope for that row.
     */
    private DetailBinder detailBinder = new DetailBinder();
    private ButtonBinder buttonBinder = new ButtonBinder();

    @Override
    @SuppressWarnings("EqualsReplaceableByObjectsCall")
    public boolean areItemsTheSame(Pair<String, TrackMainViewModel> itemA, Pair<String, TrackMainViewModel> itemB) {
        // Rows count as the same item when their track numbers match. The view model in the pair
        // is ignored. TextUtils.equals also treats two null numbers as equal.
        return TextUtils.equals(itemA.first, itemB.first);
    }

    @Override
    protected void bindValues(BindingScope scope, Pair<String, TrackMainViewModel> item, TrackMainItemBinding uiItem) {
        String no = item.first;
        TrackMainViewModel viewModel = item.second;

        // Each bind creates a new item view model for the row's number.
        TrackItemViewModel itemViewModel = viewModel.createItemViewModel(no);
        BindingScope detailScope = detailBinder.bind(itemViewModel, uiItem.content.detailLayout);
        BindingScope buttonScope = buttonBinder.bind(itemViewModel, uiItem.content.numberLayout);
        // The two nested scopes come from separate bind calls, not from scope. This cleanup is
        // what releases them together with the row.
        scope.addCleanup(new BindingUnbinder(this, detailScope, buttonScope));
        scope.bindSingle(itemViewModel.trackFlag, new VisibilityBinder(this, uiItem));
    }

    @Override
    public boolean areContentsTheSame(Pair<String, TrackMainViewModel> oldItem, Pair<String, TrackMainViewModel> newItem) {
        // The diff never reports a content change for rows with the same number. The displayed
        // values come from the caches bound in bindValues instead.
        return true;
    }

    @Override
    public int getSpanSize() {
        // Every row occupies a single span in the grid.
        return 1;
    }
}
