/*
 * List adapter that groups items into sections by their header string, for a sticky-header list
 * and a fast-scroll SectionIndexer. setStickyItems builds two parallel lists, the start position
 * and the title of each run of equal headers, then passes the items to the base adapter.
 * getHeaderId and getSectionForPosition map a position to its run index, so all items in one run
 * share one header. getHeaderView binds that header text into a data-binding layout.
 */
package belmevo.app.uikit.widget.sticky;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;
import app.ids.LayoutIds;
import app.common.databinding.list.items.adapter.ListAdapterBase;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class StickyHeaderAdapter extends ListAdapterBase  implements StickyListHeadersAdapter, SectionIndexer {
    private final int layoutRes;
    /**
     * Entry k holds the first position and the header of section k; the two lists stay aligned
     * because they are always cleared and added together.
     */
    private final List<Integer> sectionPositions = new ArrayList<>();
    private final List<String> sectionTitles = new ArrayList<>();

    public StickyHeaderAdapter() {
        this(LayoutIds.item_common_sticky_header);
    }
    public StickyHeaderAdapter(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    public long getHeaderId(int i) {
        return getSectionForPosition(i);
    }

    @Override
    public View getHeaderView(int i, View reuseHolder, ViewGroup viewGroup) {
        // Items must be StickyHeaderItem instances, as given to setStickyItems; a null or empty
        // header yields a blank view with no binding.
        StickyHeaderItem data = (StickyHeaderItem) getItems().get(i);
        if(TextUtils.isEmpty(data.header)) {
            return new View(viewGroup.getContext());
        }

        ViewDataBinding binding = null;

        // A recycled view is reused only if it carries a binding; a blank header view has none, so
        // a fresh layout is inflated instead.
        if (reuseHolder != null) {
            binding = DataBindingUtil.getBinding(reuseHolder);
        }

        if (reuseHolder == null || binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), layoutRes, viewGroup, false);
        }

        binding.setVariable(BR.header,data.header);
        return binding.getRoot();
    }

    /**
     * Example: headers A, A, B, A give positions [0, 2, 3] and titles [A, B, A]. Equal headers
     * that are not adjacent form separate sections. An empty list clears the sections and the
     * items, then returns.
     */
    public void setStickyItems(List<? extends StickyHeaderItem> items) {
        sectionPositions.clear();
        sectionTitles.clear();
        if(items.size()==0){
            super.setItems(items);
            return;
        }
        String header = items.get(0).header;
        sectionPositions.add(0);
        sectionTitles.add(header);
        // The loop starts at 0, but item 0 matches the seeded header, so position 0 is never added
        // twice.
        for (int i = 0; i < items.size(); i++) {
            StickyHeaderItem item = items.get(i);
            if(!TextUtils.equals(header,item.header)){
                header = item.header;
                sectionPositions.add(i);
                sectionTitles.add(header);
            }
        }
        super.setItems(items);
    }

    @Override
    public int getSectionForPosition(int positon) {
        // positions past the last section start belong to the last section
        int section = sectionPositions.isEmpty() ? 0 : sectionPositions.size() - 1;
        // Example: starts [0, 2, 3] and position 2: entries 0 and 2 are not above it, 3 is at i=2,
        // so the section is 1; position 5 never breaks and keeps the last section, 2.
        for (int i = 0; i < sectionPositions.size(); i++) {
            if(positon<sectionPositions.get(i)){
                section = i-1;
                break;
            }
        }
        return section;
    }

    @Override
    public int getPositionForSection(int i) {
        // An index outside the list throws, and with no items set every index does.
        return sectionPositions.get(i);
    }

    @Override
    public Object[] getSections() {
        // Titles come back in section order and can repeat: headers A, B, A give three entries.
        return sectionTitles.toArray();
    }
}
