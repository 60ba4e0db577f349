/*
 * Resolves the binding for the store detail screen's two tab pages. A resource id is mapped to a
 * local id, the root's tag is checked against that page's expected tag, and both pages get the
 * same list binding. Tags map back to resource ids for getLayoutId, and app.databinding2's mapper
 * is returned as a dependency.
 */
package app.deal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;
import app.ui.binding3.ViewCommonRecyclerWithLoadingEmptyBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the two tab pages of the store detail screen (its products and its deals). Each page is a
 * paged list with its loading, empty and error states, laid out as view_common_recycler_with_loading_empty,
 * so both get that layout's binding, the ListBinding the list binders bind.
 */
public class DealTabsDataBinderMapper extends DataBinderMapper {
    /**
     * Start at 1 so that the 0 SparseIntArray returns for an unknown id means the layout is not
     * handled here.
     */
    private static final int LAYOUT_TABDEALSSTOREDETAILPRODUCT = 1;
    private static final int LAYOUT_TABDEALSSTOREDETAILLINK = 2;
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);
    private static final HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<>(2);

    static {
        // Each page needs an entry in both tables and a case in getDataBinder; adding a page means
        // adding all three.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.tab_deals_store_detail_product, LAYOUT_TABDEALSSTOREDETAILPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.tab_deals_store_detail_link, LAYOUT_TABDEALSSTOREDETAILLINK);
        LAYOUT_IDS_BY_TAG.put("layout/tab_deals_store_detail_product_0", LayoutIds.tab_deals_store_detail_product);
        LAYOUT_IDS_BY_TAG.put("layout/tab_deals_store_detail_link_0", LayoutIds.tab_deals_store_detail_link);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares against its own tag literal; a wrong tag throws instead of
            // falling through to null.
            switch (localizedLayoutId) {
                case LAYOUT_TABDEALSSTOREDETAILPRODUCT: {
                    if ("layout/tab_deals_store_detail_product_0".equals(tag)) {
                        return new ViewCommonRecyclerWithLoadingEmptyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tab_deals_store_detail_product is invalid. Received: " + tag);
                }
                case LAYOUT_TABDEALSSTOREDETAILLINK: {
                    if ("layout/tab_deals_store_detail_link_0".equals(tag)) {
                        return new ViewCommonRecyclerWithLoadingEmptyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tab_deals_store_detail_link is invalid. Received: " + tag);
                }
            }
        }
        // Ids not in the lookup give null.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Both pages have a single root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // An unknown tag gives 0, the same result as a null tag.
        Integer layoutId = LAYOUT_IDS_BY_TAG.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No variable names are provided; every id gives null.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        // A new instance of the other mapper is created on every call.
        result.add(new app.databinding2.DataBinderMapperImpl());
        return result;
    }
}
