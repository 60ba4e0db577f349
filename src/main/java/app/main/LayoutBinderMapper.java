/*
 * Maps data-binding layouts to their binding classes. getLayoutId turns a view tag into a layout
 * resource; getDataBinder turns a layout resource into a small id through layoutIds, then picks
 * the binding class by the root view's tag, because one layout resource has different bindings for
 * different resource qualifiers. Layouts not listed give null here, and collectDependencies names
 * the mappers of the other modules.
 */
package app.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ItemCellBindingImpl;
import app.ui.binding.PageIndicatorPagerAltBinding;
import app.ui.binding.PageIndicatorPagerBinding;
import app.ui.binding.PageIndicatorWithLayoutBinding;
import app.ui.binding.PageMainBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import belmevo.app.R;

public class LayoutBinderMapper extends DataBinderMapper {
    /**
     * Layout resource to a switch id from 1 to 3; SparseIntArray.get returns 0 for a missing key,
     * which the > 0 checks treat as not a binding layout.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(3);
    private static final class LayoutTags {
        /**
         * Tag string to layout resource for getLayoutId; the three activity_guide_pages tags all
         * map to the same resource.
         */
        static final HashMap<String, Integer> tagLayouts = new HashMap<>(5);
    }
    static {
        LayoutTags.tagLayouts.put("layout-sw600dp-port/activity_guide_pages_0", R.layout.activity_guide_pages);
        LayoutTags.tagLayouts.put("layout/activity_guide_pages_0", R.layout.activity_guide_pages);
        LayoutTags.tagLayouts.put("layout-land/activity_guide_pages_0", R.layout.activity_guide_pages);
        LayoutTags.tagLayouts.put("layout/item_yq_main_bottom_navigation_0", R.layout.item_yq_main_bottom_navigation);
        LayoutTags.tagLayouts.put("layout/page_yq_main_0", R.layout.page_yq_main);

    }
    static {
        layoutIds.put(R.layout.activity_guide_pages, 1);
        layoutIds.put(R.layout.item_yq_main_bottom_navigation, 2);
        layoutIds.put(R.layout.page_yq_main, 3);

    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For R.layout.page_yq_main this yields 3; for a resource not in the table it yields 0 and
        // the method returns null without reading the tag.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // A known layout must carry its tag, because the binding class is chosen only from
                // it.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // The three qualifier variants of activity_guide_pages share one id, so the
                    // tag decides: a view from layout-land carries
                    // "layout-land/activity_guide_pages_0" and gets PageIndicatorPagerBinding.
                    if ("layout-sw600dp-port/activity_guide_pages_0".equals(tag)) {
                        return new PageIndicatorPagerAltBinding(bindingComponent, view);
                    }
                    if ("layout/activity_guide_pages_0".equals(tag)) {
                        return new PageIndicatorWithLayoutBinding(bindingComponent, view);
                    }
                    if ("layout-land/activity_guide_pages_0".equals(tag)) {
                        return new PageIndicatorPagerBinding(bindingComponent, view);
                    }
                    // A known layout whose tag matches no variant throws instead of returning
                    // null.
                    throw new IllegalArgumentException("The tag for activity_guide_pages is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/item_yq_main_bottom_navigation_0".equals(tag)) {
                        return new ItemCellBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_yq_main_bottom_navigation is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/page_yq_main_0".equals(tag)) {
                        return new PageMainBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for page_yq_main is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array has no root view to read a tag from, so null is returned.
        if(views == null || views.length == 0) {
            return null;
        }
        // check if this is a Binding Layout
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only the tag check runs for a views array; no binding is built on this path, so every
        // case returns null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A null or unknown tag gives 0, the value that means no layout.
        Integer tmpVal = LayoutTags.tagLayouts.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Seven mappers from other modules, matching the initial capacity.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.main.CommonDataBinderMapper());
        result.add(new app.resource.drawable.DealsDataBinderMapper());
        result.add(new app.databinding.AppDataBinderMapper());
        result.add(new app.track.databinding.TrackDataBinderMapper());
        result.add(new app.ids.LayoutDataBinderMapper());
        result.add(new app.databinding2.DataBinderMapperImpl());
        return result;
    }

    /**
     * This module declares no BR ids of its own; app.databinding2.DataBinderMapperImpl names them.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

}
