/*
 * Hosts the deal product detail screen. createViewModel supplies a fresh view model.
 * createContentView inflates the layout and hands the view model and binding to
 * ProductDetailBinder. It then attaches a DealNavigationHandler to the view model's
 * navigationEvent, so codes sent by the listeners and the view model reach this activity.
 */
package belmevo.app.ui.deal.page.productdetail;

import android.view.View;

import deal.navigation.DealNavigationHandler;
import app.ui.binding3.TrackEditLayoutBinding;

import belmevo.app.ui.deal.page.productdetail.binder.ProductDetailBinder;
import belmevo.app.ui.deal.page.productdetail.viewmodel.DealsProductDetailViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMActivity;

public class DealsProductDetailActivity extends MVVMActivity<DealsProductDetailViewModel> {
    @Override
    protected View createContentView(DealsProductDetailViewModel viewModel) {
        final TrackEditLayoutBinding binding = TrackEditLayoutBinding.inflate(getLayoutInflater());
        new ProductDetailBinder().bind(viewModel, binding);
        new DealNavigationHandler(this, viewModel.navigationEvent);
        return binding.getRoot();
    }

    @Override
    protected DealsProductDetailViewModel createViewModel() {
        return new DealsProductDetailViewModel();
    }
}
