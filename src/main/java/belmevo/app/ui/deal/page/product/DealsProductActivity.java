/*
 * Builds the deals product screen: it creates the view model, inflates the layout, has
 * DealsProductBinder wire the views to that model, and hooks the model's navigation event to a
 * DealNavigationHandler.
 */
package belmevo.app.ui.deal.page.product;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import deal.navigation.DealNavigationHandler;
import app.ui.binding3.TrackEditLayoutBinding;

import belmevo.app.ui.deal.page.product.binding.DealsProductBinder;
import belmevo.app.ui.deal.page.product.viewmodel.DealsProductViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMActivity;

public class DealsProductActivity extends MVVMActivity<DealsProductViewModel> {
    @Override
    protected DealsProductViewModel createViewModel() {
        return new DealsProductViewModel();
    }

    @Override
    protected View createContentView(DealsProductViewModel viewModel) {
        TrackEditLayoutBinding binding = TrackEditLayoutBinding.inflate(getLayoutInflater());
        new DealsProductBinder().bind(viewModel, binding);
        // The search and sort clicks post codes to navigationEvent, and this handler is the one
        // given that event.
        new DealNavigationHandler(this, viewModel.navigationEvent);
        return binding.getRoot();
    }
}
