/*
 * Resolves the data binding classes for seven layouts. It maps each resource id to a small local
 * id, checks the root's tag against the expected "layout/<name>_0" form and returns a binding
 * class shared by a group of layouts. Three tables filled together in the static block support
 * lookups in each direction: resource id to local id, tag to resource id, and local id to tag.
 * Layouts it does not know give null from getDataBinder and 0 from getLayoutId;
 * collectDependencies adds one more mapper.
 */
package app.deal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import belmevo.app.R;
import app.ui.binding3.ViewCommonRecyclerWithLoadingEmptyBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layouts of the deal search and favourite-store screens that share a binding with
 * another layout: the three tab pages of the search result (paged lists, as
 * view_common_recycler_with_loading_empty, bound by the list binders through ListBinding), the hot
 * and suggestion section titles (one text, as item_common_title), and the followed and
 * recommended store rows (as item_deal_my_favorites_default, bound by FavoriteItemBinder through
 * ImageBinding).
 */
public class DealSearchDataBinderMapper extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for an unknown key, which
     * getDataBinder takes to mean the layout is not handled here.
     */
    private static final int LAYOUT_TABDEALSEARCHRESULTDEALS = 1;
    private static final int LAYOUT_TABDEALSEARCHRESULTMERCHANT = 2;
    private static final int LAYOUT_TABDEALSEARCHRESULTPRODUCT = 3;
    private static final int LAYOUT_ITEMDEALSEARCHHOTTITLE = 4;
    private static final int LAYOUT_ITEMDEALSEARCHPROMTTITLE = 5;
    private static final int LAYOUT_ITEMDEALMAYFAVORITESHASFAVORITES = 6;
    private static final int LAYOUT_ITEMDEALMAYFAVORITESNOFAVORITES = 7;
    /**
     * Each table is sized for the seven layouts added below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);
    private static final HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<>(7);
    private static final HashMap<Integer, String> TAGS_BY_LOCAL_ID = new HashMap<>(7);

    /**
     * Keeps the three tables consistent for one layout. For tab_deal_search_result_deals, its
     * resource id maps to 1, the tag "layout/tab_deal_search_result_deals_0" maps to the resource
     * id, and 1 maps back to that tag.
     */
    private static void add(int layoutId, int localId, String name) {
        INTERNAL_LAYOUT_ID_LOOKUP.put(layoutId, localId);
        LAYOUT_IDS_BY_TAG.put("layout/" + name + "_0", layoutId);
        TAGS_BY_LOCAL_ID.put(localId, "layout/" + name + "_0");
    }

    static {
        add(R.layout.tab_deal_search_result_deals, LAYOUT_TABDEALSEARCHRESULTDEALS, "tab_deal_search_result_deals");
        add(R.layout.tab_deal_search_result_merchant, LAYOUT_TABDEALSEARCHRESULTMERCHANT, "tab_deal_search_result_merchant");
        add(R.layout.tab_deal_search_result_product, LAYOUT_TABDEALSEARCHRESULTPRODUCT, "tab_deal_search_result_product");
        add(R.layout.item_deal_search_hot_title, LAYOUT_ITEMDEALSEARCHHOTTITLE, "item_deal_search_hot_title");
        add(R.layout.item_deal_search_promt_title, LAYOUT_ITEMDEALSEARCHPROMTTITLE, "item_deal_search_promt_title");
        add(R.layout.item_deal_may_favorites_has_favorites, LAYOUT_ITEMDEALMAYFAVORITESHASFAVORITES, "item_deal_may_favorites_has_favorites");
        add(R.layout.item_deal_may_favorites_no_favorites, LAYOUT_ITEMDEALMAYFAVORITESNOFAVORITES, "item_deal_may_favorites_no_favorites");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag tells which layout the root was inflated from; without it no binding is
            // chosen and the call fails.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            String expected = TAGS_BY_LOCAL_ID.get(localizedLayoutId);
            // A different tag means the view was inflated from another layout than the id claims,
            // so the binding would not match its views.
            if (!expected.equals(tag)) {
                throw new IllegalArgumentException("The tag for " + expected + " is invalid. Received: " + tag);
            }
            // Layouts in one group share a binding class, so several cases return the same type.
            switch (localizedLayoutId) {
                case LAYOUT_TABDEALSEARCHRESULTDEALS:
                case LAYOUT_TABDEALSEARCHRESULTMERCHANT:
                case LAYOUT_TABDEALSEARCHRESULTPRODUCT:
                    return new ViewCommonRecyclerWithLoadingEmptyBinding(component, view);
                case LAYOUT_ITEMDEALSEARCHHOTTITLE:
                case LAYOUT_ITEMDEALSEARCHPROMTTITLE:
                    return new TextBindingImpl(component, view);
                case LAYOUT_ITEMDEALMAYFAVORITESHASFAVORITES:
                case LAYOUT_ITEMDEALMAYFAVORITESNOFAVORITES:
                    return new CardItemBinding(component, view);
                default:
                    return null;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Every layout here has a single root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Reverse lookup for when only the root's tag is known; an unknown tag gives 0, as a null
        // tag does.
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
