/*
 * Sets up and binds the track list screen, for either active or archived tracks. When the binding
 * is ready it installs a refresh header and a grid with a TrackItemAdapter. bindValues then reads
 * that adapter back from the RecyclerView and attaches the per-value binders to the view model's
 * fields. The Boolean half of the bound pair selects archive mode, which picks the number list,
 * swaps the live count title for a fixed one and turns off pull-to-refresh and the spinner.
 */
package belmevo.app.ui.track.page.trackmain.binding.binders;

import androidx.recyclerview.widget.DividerItemDecoration;

import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.di.AppContext;
import app.core.res.keys.StringKeys;
import app.resource.drawable.DimenIds;
import app.track.databinding.IntegerResources;
import app.ids.LayoutIds;
import app.ui.binding2.RefreshListBinding;

import app.databinding3.adapter.BaseCategoryAdapter;
import module.app.ui.binding.adapter.TrackItemAdapter;

import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.ui.track.page.trackmain.binding.item.TrackMainItemBinder;
import belmevo.app.ui.track.page.trackmain.viewmodel.TrackMainViewModel;
import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.widget.recycler.RecyclerViewSetup;
import belmevo.app.uikit.widget.recycler.YQGridLayoutManager;
import belmevo.app.uikit.widget.refreshview.DefaultRefreshViewHolder;
import belmevo.app.uikit.widget.refreshview.RefreshViewHolder;

public class TrackMainBinder extends BaseBinder<Pair<TrackMainViewModel, Boolean>, RefreshListBinding> {

    /**
     * 下拉刷新
     */
    private void bindRefreshView(RefreshListBinding refreshListBinding) {
        RefreshViewHolder refreshViewHolder =
                new DefaultRefreshViewHolder(refreshListBinding.refreshLayout.getContext(), false);
        refreshViewHolder.setHeaderRatio(0);
        refreshListBinding.refreshLayout.setRefreshViewHolder(refreshViewHolder);
    }

    /**
     * 设置 Grid Layout
     */
    private void bindGrid(RefreshListBinding refreshListBinding) {

        // The span count is read from an integer resource rather than fixed here.
        YQGridLayoutManager layoutManager = new YQGridLayoutManager(refreshListBinding.recyclerView.getContext(),
                ResourceUtils.getIntegerById(IntegerResources.track_no_main_item_span_count));
        layoutManager.setItemPrefetchEnabled(false);
        DividerItemDecoration itemDecoration = null;
        // Phones get vertical dividers and no outer margin; tablets get no divider, a uniform card
        // margin and an adjusted left margin instead.
        if (!AppContext.isTablet()) {
            itemDecoration = new DividerItemDecoration(refreshListBinding.recyclerView.getContext(), DividerItemDecoration.VERTICAL);
            layoutManager.setUniformMargin(0);
        } else {
            //平板设置最外围的边距
            layoutManager.setUniformMargin(ResourceUtils.getDimenPixelSize(DimenIds.card_margin));
            layoutManager.setLeftMargin(ResourceUtils.getAdjustedSize(
                    ResourceUtils.getDimenPixelSize(DimenIds.card_margin)));
        }

        // The item binder is registered under the same layout id that TrackItemConverter stamps on
        // each item, so the items it creates find this binder.
        BaseCategoryAdapter adapter = new TrackItemAdapter();
        adapter.registerBinder(LayoutIds.item_track_main, new TrackMainItemBinder());

        RecyclerViewSetup.configure(refreshListBinding.recyclerView, layoutManager,
                itemDecoration, adapter);
    }

    @Override
    protected void onBindingReady(RefreshListBinding refreshListBinding) {
        super.onBindingReady(refreshListBinding);

        bindRefreshView(refreshListBinding);
        bindGrid(refreshListBinding);
    }

    @Override
    protected void bindValues(BindingScope levelScope, Pair<TrackMainViewModel, Boolean> value, RefreshListBinding refreshListBinding) {
        TrackItemAdapter trackItemAdapter =
                (TrackItemAdapter) refreshListBinding.recyclerView.getAdapter();

        // When bindGrid has not installed an adapter, nothing is bound.
        if (trackItemAdapter == null) {
            return;
        }

        TrackMainViewModel trackMainViewModel = value.first;
        boolean archive = value.second;
        // Archive mode binds the finished numbers and otherwise the unfinished ones;
        // TrackMainLoadTask fills both.
        levelScope.bindSingle(archive ? trackMainViewModel.archivedTrackNos
                : trackMainViewModel.trackNos, new TrackListBinder(this, refreshListBinding, trackItemAdapter, trackMainViewModel));

        // The archive list shows a fixed title instead of the live sync count.
        if (archive) {
            refreshListBinding.setTitle(StringKeys.EMPTY_LIST_TITLE.get());
        } else {
            levelScope.bindSingle(trackMainViewModel.trackCount, new TrackCountBinder(this, refreshListBinding));
        }

        // archive goes in as each binder's enabled flag, so true switches off both pull-to-refresh
        // and the spinner.
        levelScope.bindSingle(trackMainViewModel.refreshEnabled, new RefreshToggleBinder(this, archive, refreshListBinding, trackMainViewModel));
        levelScope.bindSingle(trackMainViewModel.hasTrackRecord, new ProgressBinder(this, archive, refreshListBinding));
    }

}
