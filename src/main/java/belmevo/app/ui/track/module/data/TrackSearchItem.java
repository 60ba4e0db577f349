/*
 * Immutable row model for one search result, holding the record, its stored translated details and
 * a reference to the owning view model.
 */
package belmevo.app.ui.track.module.data;

import java.util.Map;

import belmevo.app.trackrecorddal.TrackRecord;

/**
 * 数据搜索item的viewModel
 */
@SuppressWarnings("WeakerAccess")
public class TrackSearchItem {
    public final TrackSearchDataModuleViewModel viewModel;
    public final TrackRecord record;
    public final Map<String, String> details;

    public TrackSearchItem(TrackSearchDataModuleViewModel viewModel, TrackRecord record, Map<String, String> details) {
        this.viewModel = viewModel;
        this.record = record;
        this.details = details;
    }
}
