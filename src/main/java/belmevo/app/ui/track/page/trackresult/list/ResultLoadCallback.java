/*
 * Recomputes the content area whenever any of four observed values changes. It sets the loading
 * flag, asks the presenter to bind status, and rebuilds the adapter's rows through
 * TrackItemsBuilder. It then fills titles, status colors and click handlers from the track record.
 * Each run installs fresh listeners and a fresh refresh delegate bound to the current record.
 */
package belmevo.app.ui.track.page.trackresult.list;

import app.base.res.StatusUtils;
import app.ui.binding2.RefreshContentBindingBase;
import app.track.ui.text.TrackRecordUtils;
import app.databinding3.BindingScope;
import app.databinding3.adapter.BaseCategoryAdapter;
import app.databinding3.adapter.CategoryListItem;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.BackendTrackModels;
import belmevo.app.commonbusinesslayer.trackmerge.TrackItem;
import belmevo.app.trackrecorddal.TrackRecord;
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackItemViewModel;
import belmevo.app.uikit.utils.ResourceUtils;

import java.util.List;
import java.util.Map;

class ResultLoadCallback implements BindingScope.QuadComputer<TrackItem, TrackRecord, BackendTrackModels, Map<String, String>> {

    final TrackResultPresenter2 owner;
    final RefreshContentBindingBase binding;
    final TrackItemViewModel viewModel;

    ResultLoadCallback(TrackResultPresenter2 owner, RefreshContentBindingBase binding,
                       TrackItemViewModel viewModel) {
        this.owner = owner;
        this.binding = binding;
        this.viewModel = viewModel;
    }

    @Override
    public BindingScope[] compute(TrackItem trackItem, TrackRecord track, BackendTrackModels backendTrack, Map<String, String> translations) {
        // Without a track record nothing is touched, so the view keeps whatever the last run set.
        if (track == null) {
            return new BindingScope[0];
        }
        // Loading is shown only while the item's carrier id and carrier type equal the record's
        // type and code; a null item clears the flag.
        binding.setLoading(trackItem != null
                && trackItem.getCarrierId() == track.getType()
                && trackItem.getCarrierType() == track.getCode());

        owner.bindStatus(viewModel, binding);
        // Rows are built only once the recycler view has an adapter; without one, the labels and
        // colors below are also skipped.
        BaseCategoryAdapter baseAdapter = (BaseCategoryAdapter) binding.recyclerView.getAdapter();
        if (baseAdapter == null) {
            return new BindingScope[0];
        }
        List<CategoryListItem> items = TrackItemsBuilder.buildTrackItems(viewModel);
        baseAdapter.setItems(items);

        // Reads the view model's current record rather than the track parameter, so the latest
        // stored value is used.
        TrackRecord trackRecord = viewModel.trackItem.get();
        if (trackRecord == null) {
            return new BindingScope[0];
        }
        int color = StatusUtils.getStatusColor(trackRecord.getCategory());
        binding.setEmptyText(TrackRecordUtils.getDisplayNumber(trackRecord));
        binding.setSubtitle(TrackRecordUtils.getSubtitle(trackRecord));
        binding.setTitle(TrackRecordUtils.getCarrierIdCode(trackRecord));
        // Light mode tints the badge and footer with the status color and keeps a white icon. Dark
        // mode swaps them, so the icon carries the status color and the footer background is left
        // unchanged.
        if (!ResourceUtils.isDarkMode(binding.getRoot().getContext())) {
            binding.setBadgeCount(color);
            binding.footerContainer.setBackgroundColor(color);
            binding.setIcon(ResourceUtils.createRoundedBackground(ResourceUtils.getColorById(android.R.color.white)));
        } else {
            // dark mode
            binding.setBadgeCount(ResourceUtils.getColorById(android.R.color.white));
            binding.setIcon(ResourceUtils.createRoundedBackground(color));
        }
        binding.setRetryClickListener(owner.new RetryClickListener(viewModel));
        binding.setClickListener(owner.new CopyMenuClickListener(viewModel));
        binding.refreshLayout.setDelegate(new RefreshListener(this, trackRecord));
        return new BindingScope[0];
    }
}
