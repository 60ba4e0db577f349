/*
 * Binds the carrier search screen by inflating a search toolbar into the page's toolbar container
 * and setting up a list whose rows come from the view model's carriers. The toolbar shows the view
 * model's search text, and changes to that text produce new carrier ids. A callback registered on
 * carriers then calls buildItems and hands the rows to the adapter. buildItems picks each row's
 * layout from the numeric value of the carrier id.
 */
package belmevo.app.ui.track.page.carriersearch.binding;

import android.view.inputmethod.EditorInfo;

import app.res.keys.AppConstants;
import app.ids.LayoutIds;
import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.databinding3.adapter.BaseCategoryAdapter;
import app.databinding3.adapter.CategoryListItem;
import app.ui.binding3.ToolbarSearchBinding;
import app.ui.binding3.TrackEditLayoutBinding;
import app.ui.binding3.PlanListView;
import app.ui.binding4.BindingUtils;
import belmevo.app.fundamental.Tools.a.Triple;
import belmevo.app.uikit.widget.recycler.RecyclerViewSetup;
import belmevo.app.ui.track.page.carrierselect.items.CarrierItemBinder;
import belmevo.app.ui.track.page.carrierselect.items.ExpressItemBinder;

import java.util.ArrayList;
import java.util.List;

import belmevo.app.ui.track.page.carriersearch.viewmodel.TrackCarrierSearchViewModel;

public class CarrierSearchPresenter extends BaseBinder<TrackCarrierSearchViewModel, TrackEditLayoutBinding>
{
	@Override
	protected void bindValues(BindingScope bindingScope, TrackCarrierSearchViewModel model, TrackEditLayoutBinding binding)
	{
		bindToolbar(model, binding);
		bindList(model, binding);
	}

	private void bindToolbar(TrackCarrierSearchViewModel model, TrackEditLayoutBinding binding)
	{
		ToolbarSearchBinding toolbarBinding = (ToolbarSearchBinding) BindingUtils.inflateBinding(binding.toolbarContainer, LayoutIds.toolbar_common_search);
		toolbarBinding.searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
		toolbarBinding.searchInput.requestFocus();
		toolbarBinding.setHint(AppConstants.search.get());
		// The toolbar is given model.searchText, the same field the clear button empties and whose
		// changes trigger a search.
		toolbarBinding.setQuery(model.searchText);
		toolbarBinding.setClearListener(new CarrierSearchClearListener(this,model));
		toolbarBinding.setBackListener(new CarrierSearchBackListener(this, model));


	}

	private void bindList(TrackCarrierSearchViewModel model, TrackEditLayoutBinding binding)
	{
		PlanListView listViewBinding = BindingUtils.getEmptyView(binding.listLayout);
		// The list starts as not empty; the results callback recomputes this flag each time
		// carriers changes.
		listViewBinding.setEmpty(false);
		listViewBinding.setEmptyText(AppConstants.noSearchResult.get());
		BaseCategoryAdapter adapter = new BaseCategoryAdapter();
		// Both layouts must be registered here, because buildItems only emits items with these two
		// layout ids.
		adapter.registerBinder(LayoutIds.item_track_carrier_select_carrier, new CarrierItemBinder());
		adapter.registerBinder(LayoutIds.item_track_carrier_select_express, new ExpressItemBinder());
		RecyclerViewSetup.configureLinear(listViewBinding.recyclerView, adapter);


		// Rows are refreshed only when carriers changes later; nothing here fills the adapter from
		// the initial value.
		model.carriers.addOnPropertyChangedCallback(new CarrierSearchResultsCallback(this,model,listViewBinding,adapter));
	}

	/**
	 * Builds one row per carrier id; each row carries the view model, the id string and the
	 * read-only flag, so the item binders get all three.
	 */
	List<CategoryListItem> buildItems(TrackCarrierSearchViewModel model)
	{
		List<String> list = model.carriers.get();
		// A null list yields no rows instead of failing.
		if (list == null)
		{
			return new ArrayList<>();
		}

		boolean onlyReadable = model.getOnlyReadable();

		List<CategoryListItem> result = new ArrayList<>();
		// Example: "100001" becomes an express row, while "100000" and "35" become carrier rows; a
		// non-numeric id makes Integer.parseInt throw NumberFormatException.
		for (String carrier : list)
		{
			// ids above 100000 are shown with the express item layout
			result.add(Integer.parseInt(carrier) > 100000 ?
					new CategoryListItem(LayoutIds.item_track_carrier_select_express, Triple.of(model, carrier, onlyReadable)) :
					new CategoryListItem(LayoutIds.item_track_carrier_select_carrier, Triple.of(model, carrier, onlyReadable)));
		}
		return result;
	}

}
