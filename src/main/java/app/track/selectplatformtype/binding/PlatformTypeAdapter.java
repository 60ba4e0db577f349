/*
 * Adapter for the platform list. It maps the item_track_select_platform_type layout id to a
 * PlatformItemBinder that shares the binder's view model, so that binder renders every row
 * PlatformTypeBinder adds under that id.
 */
package app.track.selectplatformtype.binding;

import app.databinding3.BaseBinder;
import app.databinding3.adapter.BaseCategoryAdapter;
import app.ids.LayoutIds;
import app.track.selectplatformtype.item.PlatformItemBinder;

import java.util.Map;

class PlatformTypeAdapter extends BaseCategoryAdapter {
    final PlatformTypeBinder binder;

    PlatformTypeAdapter(PlatformTypeBinder binder) {
        this.binder = binder;
    }

    @Override
    protected void registerBinders(Map<Integer, BaseBinder> map) {
        map.put(LayoutIds.item_track_select_platform_type, new PlatformItemBinder(binder.viewModel));
    }
}
