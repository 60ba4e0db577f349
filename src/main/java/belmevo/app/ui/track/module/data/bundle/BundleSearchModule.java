/*
 * Turns the view model's current search result, a pair of typed tracking number and matching
 * records, into rows for a compact bundle list. getViewAdapters pairs each row layout with its
 * binder, and getItems reads searchResult once and emits rows in a fixed order: title, add-number
 * prompt, one small row per record, then a bottom margin.
 */
package belmevo.app.ui.track.module.data.bundle;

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
import belmevo.app.uikit.utils.ResourceUtils;

/**
 * 捆绑搜索结果数据模块
 */
public class BundleSearchModule implements DataModule<TrackSearchDataModuleViewModel> {
    /**
     * Every layout getItems can emit needs an entry here; three are plain ArrayBinder rows fed by
     * BR-keyed pairs, and record rows use BundleTrackNoBinder.
     */
    @Override
    public Map<Integer, BaseBinder> getViewAdapters() {
        Map<Integer, BaseBinder> binders = new HashMap<>();
        binders.put(R.layout.item_track_search_package_title, new ArrayBinder());
        binders.put(R.layout.item_track_search_small_track_no, new BundleTrackNoBinder());
        binders.put(R.layout.item_track_search_add_track_no, new ArrayBinder());
        binders.put(R.layout.item_track_search_package_margin, new ArrayBinder());
        return binders;
    }

    @Override
    public List<RecyclerItem> getItems(TrackSearchDataModuleViewModel model) {
        List<RecyclerItem> list = new ArrayList<>();
        Pair<String, List<TrackSearchItem>> t = model.searchResult.get();
        // A missing result yields an empty list rather than a bare title.
        if (t == null) return list;
        String trackNo = t.first;
        List<TrackSearchItem> details = t.second;
        // The title shows when either part is present: a typed number "X" with no records still
        // gets a title and an add row, while an empty number and no records give no rows at all.
        if (!TextUtils.isEmpty(trackNo) || (details != null && details.size() != 0)) {
            list.add(new RecyclerItem(R.layout.item_track_search_package_title, new Pair[]{
                    Pair.of(BR.title, CommonTexts.searchResultTitle.text())}));
        }
        if (!TextUtils.isEmpty(trackNo)) {
            list.add(buildAddTrackItem(model, trackNo));
        }
        // The margin row is appended only after at least one record row, so a result with just a
        // number ends at the add row.
        if (details != null && details.size() != 0) {
            for (TrackSearchItem d : details) {
                list.add(new RecyclerItem(R.layout.item_track_search_small_track_no, d));
            }
            list.add(new RecyclerItem(R.layout.item_track_search_package_margin, new Pair[]{
                    Pair.of(BR.margin, ResourceUtils.getDimensionPixelSize(R.dimen.margin_8))}));
        }
        return list;
    }

    private RecyclerItem buildAddTrackItem(TrackSearchDataModuleViewModel model, String trackNo) {
        // Every {0} in the prompt template is replaced by the tracking number, which the listener
        // also keeps for the click.
        String prompt = TrackTexts.addTrackNoPrompt.text().replace("{0}", trackNo);
        String buttonText = CommonTexts.addButton.text();
        BundleAddTrackClickListener l = new BundleAddTrackClickListener(this, trackNo, model);
        return new RecyclerItem(R.layout.item_track_search_add_track_no, new Pair[]{
                Pair.of(BR.prompt, prompt),
                Pair.of(BR.buttonText, buttonText),
                Pair.of(BR.onClick, l)});
    }

}
