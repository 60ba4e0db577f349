/*
 * Defines the track-data module for the search screen. It pairs the data view model class with a
 * bundle item provider and a result navigation handler built from the host activity, fragment and
 * parent event. The module configuration adds it to the search activity's registry.
 */
package app.ui.track.search;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.ui.track.module.data.TrackResultNavigationHandler;
import belmevo.app.ui.track.module.data.TrackSearchDataModuleViewModel;
import belmevo.app.ui.track.module.data.bundle.BundleSearchModule;
import belmevo.app.uikit.framework.module.ModuleItemProvider;
import belmevo.app.uikit.framework.module.ModuleViewModel;
import belmevo.app.uikit.framework.module.fragment.FragmentModuleDefinition;
import belmevo.app.uikit.utils.navigation.NavigationHandler;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

final class TrackSearchDataModule implements FragmentModuleDefinition {
    @Override
    public Class<? extends ModuleViewModel> getViewModelClass() {
        return TrackSearchDataModuleViewModel.class;
    }

    @Override
    public ModuleItemProvider getItemProvider() {
        return new BundleSearchModule();
    }

    @Override
    public NavigationHandler createNavigationHandler(AppCompatActivity activity, Fragment fragment, SingleUIEvent<NavigationPayload> parentEvent) {
        // Uses the same handler type as the secondary module on the search-result screen.
        return new TrackResultNavigationHandler(activity, fragment, parentEvent);
    }

    @Override
    public int getOrder() {
        // Shares order 0 with the category module in the same registry.
        return 0;
    }
}
