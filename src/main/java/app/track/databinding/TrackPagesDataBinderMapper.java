/*
 * Tells data binding which binding class to build for six tracking layouts, using two lookup
 * tables filled in the static block: layout id to expected root tag, and tag back to layout id.
 * getDataBinder checks that the inflated root carries the expected tag before choosing the class;
 * layouts not listed return null so other mappers can answer, and collectDependencies adds one
 * further mapper for that purpose.
 */
package app.track.databinding;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;
import belmevo.app.R;
import app.ui.binding2.ItemTrackCarrierSelectTitleBinding;
import app.ui.binding2.TextBinding;
import app.ui.binding3.SimpleRecyclerBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the tracking layouts that TrackDataBinderMapper leaves out: the tabs of the carrier picker
 * (each one list, bound as a RecyclerViewBinding), and the section titles and gaps of the search
 * screen. The category title binds text, the package title binds title (as the carrier picker's
 * title row), and both gaps bind margin.
 */
public class TrackPagesDataBinderMapper extends DataBinderMapper {
    /**
     * Both tables hold the same six pairs; add keeps them in step, so new layouts should go
     * through add.
     */
    private static final SparseArray<String> TAG_BY_LAYOUT_ID = new SparseArray<>(6);
    private static final HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<>(6);

    static {
        add(LayoutIds.tab_track_carrier_select_common, "tab_track_carrier_select_common");
        add(LayoutIds.tab_track_carrier_select_express, "tab_track_carrier_select_express");
        add(LayoutIds.item_track_search_category_title, "item_track_search_category_title");
        add(LayoutIds.item_track_search_category_margin, "item_track_search_category_margin");
        add(R.layout.item_track_search_package_title, "item_track_search_package_title");
        add(R.layout.item_track_search_package_margin, "item_track_search_package_margin");
    }

    private static void add(int layoutId, String name) {
        // Example: "item_track_search_category_margin" becomes
        // "layout/item_track_search_category_margin_0", the tag data binding puts on that layout's
        // root.
        TAG_BY_LAYOUT_ID.put(layoutId, "layout/" + name + "_0");
        LAYOUT_IDS_BY_TAG.put("layout/" + name + "_0", layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String expected = TAG_BY_LAYOUT_ID.get(layoutId);
        if (expected == null) {
            return null;
        }
        final Object tag = view.getTag();
        if (tag == null) {
            // A root without any tag was not inflated from a data-binding layout, so there is
            // nothing to match.
            throw new RuntimeException("view must have a tag");
        }
        if (!expected.equals(tag)) {
            throw new IllegalArgumentException("The tag for " + expected + " is invalid. Received: " + tag);
        }
        // Both carrier picker tabs share one binding class.
        if (layoutId == LayoutIds.tab_track_carrier_select_common || layoutId == LayoutIds.tab_track_carrier_select_express) {
            return new SimpleRecyclerBinding(component, view);
        }
        if (layoutId == LayoutIds.item_track_search_category_title) {
            return new TextBinding(component, view);
        }
        if (layoutId == R.layout.item_track_search_package_title) {
            return new ItemTrackCarrierSelectTitleBinding(component, view);
        }
        // Only the two margin layouts reach this line, as every other listed id returned above.
        return new ItemTrackSearchMarginBinding(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Every layout here has a single root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            // Zero is the answer for a tag this mapper does not know.
            return 0;
        }
        Integer layoutId = LAYOUT_IDS_BY_TAG.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        // The dependency mapper is consulted for layouts outside this list.
        result.add(new app.databinding2.DataBinderMapperImpl());
        return result;
    }
}
