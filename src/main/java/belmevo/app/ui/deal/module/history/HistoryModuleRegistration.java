/*
 * Registers the recent-search module with the module framework by naming
 * DealSearchHistoryModuleViewModel as its view model class, HistoryModuleItems as its row provider
 * and HistoryNavigation as the handler for the navigation events those rows post.
 */
package belmevo.app.ui.deal.module.history;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.uikit.framework.module.ModuleItemProvider;
import belmevo.app.uikit.framework.module.ModuleViewModel;
import belmevo.app.uikit.framework.module.fragment.ModuleRegistration;
import belmevo.app.uikit.utils.navigation.NavigationHandler;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

public class HistoryModuleRegistration implements ModuleRegistration {

    @Override
    public Class<? extends ModuleViewModel> getViewModelClass() {
        return DealSearchHistoryModuleViewModel.class;
    }

    @Override
    public ModuleItemProvider getItemProvider() {
        return new HistoryModuleItems();
    }

    @Override
    public NavigationHandler createNavigationHandler(AppCompatActivity activity, Fragment fragment, SingleUIEvent<NavigationPayload> navigationEvent) {
        // Each call creates a new handler bound to the given activity, fragment and event stream.
        return new HistoryNavigation(activity, fragment, navigationEvent);
    }

    @Override
    public int getOrder() {
        return 0;
    }
}
