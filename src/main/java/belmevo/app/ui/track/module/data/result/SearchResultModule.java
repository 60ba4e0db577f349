/*
 * Turns the view model's current search result, a pair of typed tracking number and matching
 * records, into rows for the full result list. getViewAdapters pairs each layout with its binder;
 * getItems reads searchResult once and emits a title, then an add-number prompt when a number is
 * present, then one row per record.
 */
package belmevo.app.ui.track.module.data.result;

import android.text.TextUtils;

import app.databinding2.BR;
import app.ui.binding4.ArrayBinder;
import app.databinding3.BaseBinder;
import base.app.kit.recycler.item.RecyclerItem;
import base.app.lang.text.CommonTexts;
import base.app.lang.text.TrackTexts;
import belmevo.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.ui.track.module.data.TrackSearchDataModuleViewModel;
import belmevo.app.ui.track.module.data.TrackSearchItem;
import belmevo.app.uikit.framework.module.DataModule;

/**
 * 搜索数据模块
 */
public class SearchResultModule implements DataModule<TrackSearchDataModuleViewModel> {
    /**
     * Each layout getItems can emit needs a binder here; record rows use TrackNoBinder, the others
     * ArrayBinder fed by BR-keyed pairs.
     */
    @Override
    public Map<Integer, BaseBinder> getViewAdapters() {
        Map<Integer, BaseBinder> binders = new HashMap<>();

        binders.put(R.layout.item_track_search_result_title, new ArrayBinder());
        binders.put(R.layout.item_track_search_result_track_no, new TrackNoBinder());
        binders.put(R.layout.item_track_search_result_add_track_no, new ArrayBinder());
        return binders;
    }

    @Override
    public List<RecyclerItem> getItems(TrackSearchDataModuleViewModel model) {
        List<RecyclerItem> list = new ArrayList<>();
        Pair<String, List<TrackSearchItem>> t = model.searchResult.get();
        // Only a missing result gives an empty list.
        if (t == null) return list;
        String trackNo = t.first;
        List<TrackSearchItem> details = t.second;

        // Unlike the bundle module, the title is added whenever a result exists, and its count is
        // the record total, 0 when the list is null; for example three records give 3.
        list.add(new RecyclerItem(R.layout.item_track_search_result_title, new Pair[]{
                Pair.of(BR.title, CommonTexts.searchResultTitle.text()),
                Pair.of(BR.subtitle, CommonTexts.searchResultSubtitle.text()),
                Pair.of(BR.count, details != null ? details.size() : 0)}));
        if (!TextUtils.isEmpty(trackNo)) {
            list.add(buildAddTrackItem(model, trackNo));
        }
        // No margin row follows the records in this module.
        if (details != null && details.size() != 0) {
            for (TrackSearchItem d : details) {
                list.add(new RecyclerItem(R.layout.item_track_search_result_track_no, d));
            }
        }
        return list;
    }

    private RecyclerItem buildAddTrackItem(TrackSearchDataModuleViewModel model, String trackNo) {
        // The prompt gets the tracking number in place of each {0}.
        String prompt = TrackTexts.addTrackNoPrompt.text().replace("{0}", trackNo);
        String buttonText = CommonTexts.addButton.text();
        AddTrackClickListener l = new AddTrackClickListener(this, trackNo, model);
        return new RecyclerItem(R.layout.item_track_search_result_add_track_no, new Pair[]{
                Pair.of(BR.prompt, prompt),
                Pair.of(BR.buttonText, buttonText),
                Pair.of(BR.onClick, l)});
    }
}
