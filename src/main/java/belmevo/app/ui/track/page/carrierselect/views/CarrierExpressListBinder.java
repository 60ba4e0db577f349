/*
 * Binds a RecyclerView to the express carriers listed under one group key. The pair supplies the
 * view model and the key. bindValues registers row binders, sets up a linear layout and fills the
 * adapter from buildExpressItems, which reads the codes from the app-wide carrier name group
 * index. Each carrier row carries the view model, its code and the read-only flag, so
 * ExpressItemBinder can wire its listeners.
 */
package belmevo.app.ui.track.page.carrierselect.views;

import app.resource.GroupIndex;
import app.ids.LayoutIds;
import belmevo.app.application.dagger.AppComponent;
import app.databinding3.BindingScope;
import app.databinding3.BaseBinder;
import app.databinding3.adapter.BaseCategoryAdapter;
import app.databinding3.adapter.CategoryListItem;
import app.ui.binding3.RecyclerViewBinding;
import app.ui.binding4.ArrayBinder;

import java.util.ArrayList;
import java.util.List;

import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.fundamental.Tools.a.Triple;
import belmevo.app.ui.track.page.carrierselect.items.CarrierSelectItems;
import belmevo.app.ui.track.page.carrierselect.items.ExpressItemBinder;
import belmevo.app.ui.track.page.carrierselect.viewmodel.TrackCarrierSelectViewModel;
import belmevo.app.uikit.widget.recycler.RecyclerViewSetup;
import belmevo.app.uikit.widget.sticky.StickyItem;

public class CarrierExpressListBinder extends
    BaseBinder<Pair<TrackCarrierSelectViewModel, String>, RecyclerViewBinding>
{
    @Override
    protected void bindValues(BindingScope scope, 
            Pair<TrackCarrierSelectViewModel, String> dataPair,
            RecyclerViewBinding layoutBinding)
    {
        BaseCategoryAdapter adapter = new BaseCategoryAdapter();
        // Each layout id that buildExpressItems emits needs a binder here. The auto row's data is
        // a Pair array, so the generic ArrayBinder handles it.
        adapter.registerBinder(LayoutIds.item_track_carrier_select_auto, new ArrayBinder());
        adapter.registerBinder(LayoutIds.item_track_carrier_select_express, new ExpressItemBinder());
        
        RecyclerViewSetup.configureLinear(layoutBinding.recyclerView, adapter);
        adapter.setItems(buildExpressItems(dataPair.first, dataPair.second));
    }

    private List<CategoryListItem> buildExpressItems(TrackCarrierSelectViewModel viewModel, String key)
    {
        List<CategoryListItem> listItems = new ArrayList<>();
        
        boolean onlyReadable = viewModel.getOnlyReadable();
        
        // The auto-detect row is offered only when selection is allowed. In read-only mode the
        // list starts directly with carriers.
        if (!onlyReadable)
        {
            // A StickyItem with header "#" is stored in a CategoryListItem list, so StickyItem
            // must be a CategoryListItem subtype for this to compile.
            listItems.add(new StickyItem(LayoutIds.item_track_carrier_select_auto,
                CarrierSelectItems.autoCarrierItems(viewModel), "#"));
        }
        GroupIndex carrierNameGroup = AppComponent.getInstance().getCarrierNameGroup();
        // Each returned code becomes one express row, in the order given. An empty result leaves
        // the list holding at most the auto row.
        List<String> forkAndKey = carrierNameGroup.getItems(key);
        for (String carrierCode : forkAndKey)
        {
            listItems.add(new CategoryListItem(LayoutIds.item_track_carrier_select_express,
                Triple.of(viewModel, carrierCode, onlyReadable)));
        }
        
        return listItems;
    }
}
