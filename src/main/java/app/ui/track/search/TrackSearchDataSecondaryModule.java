/*
 * Defines the track-data module for the search-result screen. It uses the same view model class
 * and navigation handler type as the search-screen data module, but its items come from a
 * search-result provider. The module configuration adds it to the result activity's registry.
 */
package app.ui.track.search;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.ui.track.module.data.TrackResultNavigationHandler;
import belmevo.app.ui.track.module.data.TrackSearchDataModuleViewModel;
import belmevo.app.ui.track.module.data.result.SearchResultModule;
import belmevo.app.uikit.framework.module.ModuleItemProvider;
import belmevo.app.uikit.framework.module.ModuleViewModel;
import belmevo.app.uikit.framework.module.fragment.FragmentModuleDefinition;
import belmevo.app.uikit.utils.navigation.NavigationHandler;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

final class TrackSearchDataSecondaryModule implements FragmentModuleDefinition {
    @Override
    public Class<? extends ModuleViewModel> getViewModelClass() {
        return TrackSearchDataModuleViewModel.class;
    }

    @Override
    public ModuleItemProvider getItemProvider() {
        // Only the item provider differs from the search-screen data module; a new provider is
        // made on every call.
        return new SearchResultModule();
    }

    @Override
    public NavigationHandler createNavigationHandler(AppCompatActivity activity, Fragment fragment, SingleUIEvent<NavigationPayload> parentEvent) {
        return new TrackResultNavigationHandler(activity, fragment, parentEvent);
    }

    @Override
    public int getOrder() {
        // Order 1, while both modules in the search-screen registry use 0.
        return 1;
    }
}
