/*
 * Receives the database search results for one query text and wraps each record with its detail
 * map into a TrackSearchItem bound to the data view model.
 */
package belmevo.app.ui.track.module.data;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import belmevo.app.fundamental.Tools.ResultCallback;
import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.trackrecorddal.TrackRecord;

class SearchResultCallback implements ResultCallback<List<Pair<TrackRecord, Map<String, String>>>> {
    final TrackSearchDataModuleViewModel viewModel;
    final String text;

    SearchResultCallback(TrackSearchDataModuleViewModel viewModel, String text) {
        this.viewModel = viewModel;
        this.text = text;
    }

    @Override
    public void onResult(List<Pair<TrackRecord, Map<String, String>>> result) {
        List<TrackSearchItem> listData = new ArrayList<>();
        for (Pair<TrackRecord, Map<String, String>> each :
                result) {
            listData.add(new TrackSearchItem(viewModel, each.first, each.second));
        }
        // Keys the results with the text captured when the search started, replacing the earlier
        // pair whose list was null.
        viewModel.dataField.setValue(Pair.of(text, listData));
    }
}
