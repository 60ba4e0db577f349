/*
 * Feeds the observable list of area rows to a binding-based RecyclerView adapter, and gives every
 * position the same default area row layout.
 */
package belmevo.app.ui.deal.page.switcharea;

import androidx.databinding.ObservableList;

import app.binding.adapter.BindingAdapter;
import app.ids.LayoutIds;

class AreaAdapter extends BindingAdapter {
    final DealSwitchAreaActivity activity;

    AreaAdapter(DealSwitchAreaActivity activity, ObservableList items) {
        super(items);
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        return LayoutIds.item_switch_area_default;
    }

}
