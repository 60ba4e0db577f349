/*
 * Hosts the link list screen. createViewModel supplies a fresh view model whose list starts
 * loading in its constructor. createContentView inflates the layout, lets DealsLinkBinder wire it,
 * and attaches a DealNavigationHandler to the view model's navigation events.
 */
package belmevo.app.ui.deal.page.link;

import android.view.View;

import deal.navigation.DealNavigationHandler;
import app.ui.binding3.TrackEditLayoutBinding;

import belmevo.app.ui.deal.page.link.binding.DealsLinkBinder;
import belmevo.app.ui.deal.page.link.viewmodel.DealsLinkViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMActivity;

public class DealsLinkActivity extends MVVMActivity<DealsLinkViewModel> {

    @Override
    protected View createContentView(DealsLinkViewModel viewModel) {
        TrackEditLayoutBinding binding = TrackEditLayoutBinding.inflate(getLayoutInflater());
        new DealsLinkBinder().bind(viewModel, binding);
        // The handler is not kept in a field; it is created here so that the navigation events
        // posted by the toolbar click listeners are acted on.
        new DealNavigationHandler(this, viewModel.navigationEvent);
        return binding.getRoot();
    }

    @Override
    protected DealsLinkViewModel createViewModel() {
        return new DealsLinkViewModel();
    }

}
