/*
 * Binds the carrier select screen. It sets the toolbar title, a search menu item and the back
 * button, then fills a scrollable tab bar tied to a view pager. The tabs are a common carriers tab
 * (left out in read-only mode), an all carriers tab and one tab per key of the language provider's
 * ExpressGroupRes table. Each tab's layout id selects one of three registered binders, which
 * receive either the view model or a pair of model and group key.
 */
package belmevo.app.ui.track.page.carrierselect.handlers;

import com.google.android.material.tabs.TabLayout;

import common.app.resource.keys.IconKeys;
import common.app.resource.keys.LabelKeys;
import app.res.keys.AppConstants;
import app.res.keys.ExpressGroupRes;
import app.resource.LanguageProvider;
import app.ids.LayoutIds;
import belmevo.app.application.dagger.AppComponent;
import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.core.ui.databinding.tabs.TabAdapter;
import common.app.ui.databinding.tabs.TabItem;
import app.ui.binding2.CarrierSelectBinding;

import java.util.ArrayList;
import java.util.List;

import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.ui.track.page.carrierselect.views.CarrierExpressListBinder;
import belmevo.app.ui.track.page.carrierselect.views.CarrierSelectListBinder;
import belmevo.app.ui.track.page.carrierselect.views.CarrierSelectRecyclerBinder;
import belmevo.app.ui.track.page.carrierselect.viewmodel.TrackCarrierSelectViewModel;
import belmevo.app.uikit.widget.menu.ListenerBinder;

public class CarrierSelectPresenter extends BaseBinder<TrackCarrierSelectViewModel, CarrierSelectBinding>
{
	private final LanguageProvider repository = AppComponent.getInstance().getLanguageProvider();

	@Override
	protected void bindValues(BindingScope bindingScope, TrackCarrierSelectViewModel model, CarrierSelectBinding binding)
	{
		boolean onlyReadable = model.getOnlyReadable();

		// Read-only mode replaces the default title with a different label.
		binding.toolbar.setTitle(onlyReadable ? IconKeys.group.get("05") : LabelKeys.DEFAULT.get());

		CarrierSelectConfirmListener carrierSelectConfirmListener = new CarrierSelectConfirmListener(this, model, onlyReadable);

		// Menu item id 1 is the id the confirm listener reacts to by opening search, so the two
		// must change together.
		ListenerBinder.ToolbarStyle style = ListenerBinder.createItem(1, "f03b", AppConstants.search.get());

		ListenerBinder.bind(binding.toolbar.toolbarView, carrierSelectConfirmListener, style);

		binding.toolbar.setBackListener(new CarrierSelectBackListener(this, model));

		binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
		binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
		binding.tabLayout.setupWithViewPager(binding.viewPager);
		TabAdapter adapter = new TabAdapter();
		binding.viewPager.setAdapter(adapter);

		// Every layout id used by a tab item below must have a binder registered here.
		adapter.registerBinder(LayoutIds.tab_track_carrier_select_common, new CarrierSelectRecyclerBinder());
		adapter.registerBinder(LayoutIds.view_common_stickylistview, new CarrierSelectListBinder());
		adapter.registerBinder(LayoutIds.tab_track_carrier_select_express, new CarrierExpressListBinder());

		List<TabItem> tabItems=new ArrayList<>();

		// Example: in read-only mode with three express groups there are four tabs; otherwise
		// there are five.
		if(!onlyReadable)
			tabItems.add(new TabItem(LayoutIds.tab_track_carrier_select_common, model, AppConstants.commonCarriers.get()));

		tabItems.add(new TabItem(LayoutIds.view_common_stickylistview, model, AppConstants.allCarriers.get()));

		// Express tabs follow the order of the table's keys, and each title comes from navTitle
		// for that key.
		for (String expressGroup:repository.getTable(ExpressGroupRes.class).keys())
		{
			String title=ExpressGroupRes.navTitle.get(expressGroup);

			tabItems.add(new TabItem(
					LayoutIds.tab_track_carrier_select_express, 
					Pair.of(model,expressGroup),
					title));
		}


		adapter.setItems(tabItems);
	}
}
