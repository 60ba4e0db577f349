/*
 * Binds a sticky-header ListView that shows every postal carrier grouped by region, with the
 * region as each row's header key. bindValues configures the list view, registers this binder for
 * header-change and header-offset callbacks, and fills a StickyAdapter from buildItems. The two
 * callbacks then adjust the current header's alpha as the list scrolls.
 */
package belmevo.app.ui.track.page.carrierselect.views;

import android.view.View;

import app.resource.GroupIndex;
import app.ids.LayoutIds;
import belmevo.app.application.dagger.AppComponent;
import app.databinding3.BindingScope;
import app.databinding3.BaseBinder;
import app.core.view.databinding.StickyListViewBinding;
import app.ui.binding4.ArrayBinder;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import belmevo.app.ui.track.page.carrierselect.items.CarrierItemBinder;
import belmevo.app.ui.track.page.carrierselect.items.CarrierSelectItems;
import belmevo.app.ui.track.page.carrierselect.viewmodel.TrackCarrierSelectViewModel;
import belmevo.app.uikit.widget.sticky.StickyAdapter;
import belmevo.app.uikit.widget.sticky.StickyItem;
import belmevo.app.fundamental.Tools.a.Triple;

public class CarrierSelectListBinder extends
    BaseBinder<TrackCarrierSelectViewModel, StickyListViewBinding>
        implements StickyListHeadersListView.OnStickyHeaderChangedListener,
        StickyListHeadersListView.OnStickyHeaderOffsetChangedListener
{
    @Override
    protected void bindValues(BindingScope scope, TrackCarrierSelectViewModel viewModel, StickyListViewBinding layoutBinding)
    {
        layoutBinding.listView.setFastScrollEnabled(true);
        layoutBinding.listView.setDivider(null);
        // The binder itself is the listener for both callbacks, so these header alpha rules apply
        // to every list bound this way.
        layoutBinding.listView.setOnStickyHeaderChangedListener(this);
        layoutBinding.listView.setOnStickyHeaderOffsetChangedListener(this);
        
        StickyAdapter adapter=new StickyAdapter();
        // buildItems emits only the auto and carrier layouts, so these two binders cover every row
        // it produces.
        adapter.registerBinder(LayoutIds.item_track_carrier_select_auto, new ArrayBinder());
        adapter.registerBinder(LayoutIds.item_track_carrier_select_carrier, new CarrierItemBinder());
        adapter.setItems(buildItems(viewModel));
        layoutBinding.listView.setAdapter(adapter);
    }
    
    private List<StickyItem> buildItems(TrackCarrierSelectViewModel viewModel)
    {
        List<StickyItem> listItems = new ArrayList<>();
        GroupIndex carrierNameGroup = AppComponent.getInstance().getCarrierNameGroup();
        
        boolean onlyReadable = viewModel.getOnlyReadable();
        if (!onlyReadable)
        {
            // The auto row gets an empty header key, unlike the "#" used in the express list, so
            // it is not grouped with any region.
            listItems.add(new StickyItem(LayoutIds.item_track_carrier_select_auto, CarrierSelectItems.autoCarrierItems(viewModel), ""));
        }
        
        // The walk has three levels: region keys, then the groups in each region, then the carrier
        // codes in each group. Every carrier row uses its region as header key, so all groups
        // within one region share one header. Rows follow the order the index returns.
        for (String region : carrierNameGroup.getKeys())
        {
            for (String group : carrierNameGroup.getRegionItems(region))
            {
                for (String carrierCode : carrierNameGroup.getListOf(group))
                {
                    listItems.add(new StickyItem(LayoutIds.item_track_carrier_select_carrier,
                        Triple.of(viewModel, carrierCode, onlyReadable), region));
                }
            }
        }
        return listItems;
    }

    @Override
    public void onStickyHeaderChanged(StickyListHeadersListView l, View header, int itemPosition, long headerId)
    {
        // A newly current header starts fully opaque. This resets any fade left over from earlier
        // offset callbacks.
        header.setAlpha(1.0f);
    }

    @Override
    public void onStickyHeaderOffsetChanged(StickyListHeadersListView l, View header, int offset)
    {
        // Alpha falls in a straight line with the offset. For example, offset 30 on a header
        // measured at 120 pixels gives 1 - 30/120 = 0.75, and an offset equal to the height gives
        // 0.
        float alpha = 1.0f - (float) offset / header.getMeasuredHeight();
        header.setAlpha(alpha);
    }
}
