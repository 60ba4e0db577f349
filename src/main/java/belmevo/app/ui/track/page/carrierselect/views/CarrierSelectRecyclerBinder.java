/*
 * Builds the main carrier-selection RecyclerView from the view model's list of commonly used
 * carriers. An auto-detect row always comes first. After it comes either a placeholder, when that
 * list is empty, or a title followed by one row per usable entry. Each entry is numeric text
 * mapped to an express or postal resource key, and shown with ExpressItemBinder or
 * CarrierItemBinder depending on which resource table holds that key. Entries that match neither
 * table, or are not numeric, are dropped.
 */
package belmevo.app.ui.track.page.carrierselect.views;

import app.core.resource.CarrierCodes;
import app.resource.LanguageProvider;
import app.core.resource.keys.CarrierSelectTexts;
import app.res.keys.ExpressRes;
import app.core.resource.keys.PostalRes;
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

import belmevo.app.fundamental.Tools.a.Triple;
import belmevo.app.ui.track.page.carrierselect.items.CarrierItemBinder;
import belmevo.app.ui.track.page.carrierselect.items.CarrierSelectItems;
import belmevo.app.ui.track.page.carrierselect.items.ExpressItemBinder;
import belmevo.app.ui.track.page.carrierselect.viewmodel.TrackCarrierSelectViewModel;
import belmevo.app.uikit.widget.recycler.RecyclerViewSetup;

public class CarrierSelectRecyclerBinder extends
    BaseBinder<TrackCarrierSelectViewModel, RecyclerViewBinding>
{
    @Override
    protected void bindValues(BindingScope scope, TrackCarrierSelectViewModel viewModel, RecyclerViewBinding layoutBinding)
    {
        BaseCategoryAdapter adapter = new BaseCategoryAdapter();
        // The auto, title and no-common rows all carry Pair arrays from CarrierSelectItems, so
        // they share ArrayBinder.
        adapter.registerBinder(LayoutIds.item_track_carrier_select_auto, new ArrayBinder());
        adapter.registerBinder(LayoutIds.item_track_carrier_select_carrier, new CarrierItemBinder());
        adapter.registerBinder(LayoutIds.item_track_carrier_select_express, new ExpressItemBinder());
        adapter.registerBinder(LayoutIds.item_track_carrier_select_title, new ArrayBinder());
        adapter.registerBinder(LayoutIds.item_track_carrier_select_unknown, new ArrayBinder());
        adapter.registerBinder(LayoutIds.item_track_carrier_select_no_common, new ArrayBinder());
        
        RecyclerViewSetup.configureLinear(layoutBinding.recyclerView, adapter);
        adapter.setItems(buildItems(viewModel));
    }

    private List<CategoryListItem> buildItems(TrackCarrierSelectViewModel viewModel)
    {
        List<CategoryListItem> listItems = new ArrayList<>();
        AppComponent appComponent = AppComponent.getInstance();
        
        // Unlike the other two list binders, this one adds the auto row regardless of the
        // read-only flag.
        listItems.add(new CategoryListItem(LayoutIds.item_track_carrier_select_auto, CarrierSelectItems.autoCarrierItems(viewModel)));
        
        List<String> commonCarrier = viewModel.getCarrierNames();
        
        // 暂时没有经常使用的物流
        if (commonCarrier.size() == 0 )
        {
            listItems.add(new CategoryListItem(LayoutIds.item_track_carrier_select_no_common, CarrierSelectItems.noCommonCarrierItems()));
            // Returning early leaves exactly two rows, the auto row and the placeholder, and skips
            // the language resource lookups below.
            return listItems;
        }
        listItems.add(new CategoryListItem(LayoutIds.item_track_carrier_select_title, CarrierSelectItems.titleItems(CarrierSelectTexts.commonCarrier.getText())));
        
        LanguageProvider languageProvider = appComponent.getLanguageProvider();
        // The key lists of both tables are read once before the loop and used only for membership
        // tests. Calling contains on a List scans it once for each entry.
        List<String> expressCarriers = languageProvider.getResource(ExpressRes.class).getKeys();
        
        List<String> carriers = languageProvider.getResource(PostalRes.class).getKeys();
        String carrierCode;
        
        // The flag is read once and put into every row triple, so each row's select listener picks
        // its navigation code from the same value.
        boolean onlyReadable = viewModel.getOnlyReadable();
        
        for (String item : commonCarrier)
        {

            try
            {
                // A non-numeric entry such as "abc" throws NumberFormatException here and is
                // skipped by the catch below. One bad entry therefore does not stop the rest.
                int itemCode = Integer.parseInt(item);
                // Codes above 100000 are converted with toExpressKey, and 100000 or below with
                // toPostalKey. For example, "100001" takes the express path and "100000" takes the
                // postal path.
                if ((itemCode > 100000))
                {
                    carrierCode = CarrierCodes.toExpressKey(itemCode);
                }
                else
                {
                    carrierCode = CarrierCodes.toPostalKey(itemCode);
                }
                // Express is checked first, so a key found in both tables becomes an express row.
                // A key found in neither table adds no row.
                if (expressCarriers.contains(carrierCode))
                {
                    listItems.add(new CategoryListItem(LayoutIds.item_track_carrier_select_express,
                        Triple.of(viewModel, carrierCode, onlyReadable)));
                }
                else if (carriers.contains(carrierCode))
                {
                    listItems.add(new CategoryListItem(LayoutIds.item_track_carrier_select_carrier,
                        Triple.of(viewModel, carrierCode, onlyReadable)));
                }
            }
            catch (NumberFormatException err)
            {
                // skip
            }
        }
        // The title row is already in the list even if every entry was dropped, so the result can
        // end with a title and no carrier rows.
        return listItems;
    }
    
}
