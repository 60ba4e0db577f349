/*
 * Defines the category module for the search screen. It names the view model class to create,
 * supplies the item provider, and builds a category navigation handler from the host activity,
 * fragment and parent event. The module configuration adds it to the search activity's registry.
 */
package app.ui.track.search;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.ui.track.module.category.CategoryModuleDefinition;
import belmevo.app.ui.track.module.category.CategoryNavigationHandler;
import belmevo.app.ui.track.module.category.TrackSearchCategoryModuleViewModel;
import belmevo.app.uikit.framework.module.ModuleItemProvider;
import belmevo.app.uikit.framework.module.ModuleViewModel;
import belmevo.app.uikit.framework.module.fragment.FragmentModuleDefinition;
import belmevo.app.uikit.utils.navigation.NavigationHandler;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

final class TrackSearchCategoryModule implements FragmentModuleDefinition {
    @Override
    public Class<? extends ModuleViewModel> getViewModelClass() {
        return TrackSearchCategoryModuleViewModel.class;
    }

    @Override
    public ModuleItemProvider getItemProvider() {
        // A new provider object is created on every call.
        return new CategoryModuleDefinition();
    }

    @Override
    public NavigationHandler createNavigationHandler(AppCompatActivity activity, Fragment fragment, SingleUIEvent<NavigationPayload> parentEvent) {
        return new CategoryNavigationHandler(activity, fragment, parentEvent);
    }

    @Override
    public int getOrder() {
        // Uses the same order value, 0, as the data module registered in the same search registry.
        return 0;
    }
}
