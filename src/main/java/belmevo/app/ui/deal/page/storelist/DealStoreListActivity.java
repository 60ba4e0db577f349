/*
 * Hosts the store-list page: creates the view model, inflates the layout, has DealStoreListBinder
 * wire the toolbar, the category menu and the merchant list to the view model, and turns the view
 * model's navigation events into navigation.
 */
package belmevo.app.ui.deal.page.storelist;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.deal.main.control.DealsMainNavigationHandler;
import app.ui.binding3.TrackEditLayoutBinding;

import belmevo.app.ui.deal.page.storelist.binder.DealStoreListBinder;
import belmevo.app.ui.deal.page.storelist.viewmodel.DealStoreListViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMActivity;

public class DealStoreListActivity extends MVVMActivity<DealStoreListViewModel> {
    @Override
    protected DealStoreListViewModel createViewModel() {
        return new DealStoreListViewModel();
    }

    @Override
    protected View createContentView(DealStoreListViewModel viewModel) {
        // The view model must exist before this point, because the binder and the navigation
        // handler both read from it.
        TrackEditLayoutBinding trackEditLayoutBinding = TrackEditLayoutBinding.inflate(getLayoutInflater());
        new DealStoreListBinder().bind(viewModel, trackEditLayoutBinding);
        // The handler receives the events that the search listeners post on navigationEvent, so it
        // is created once alongside the binding.
        new DealsMainNavigationHandler(this, viewModel.navigationEvent);
        return trackEditLayoutBinding.getRoot();
    }
}
