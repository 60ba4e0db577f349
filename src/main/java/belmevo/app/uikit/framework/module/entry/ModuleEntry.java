/*
 * The description that ModuleRegistry keeps for each module. The registry keys the module by its
 * view model class and sorts by order. It asks for the provider when a screen's providers are
 * collected and for the navigation handler when a module is attached.
 */
package belmevo.app.uikit.framework.module.entry;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.uikit.framework.module.ModuleItemProvider;
import belmevo.app.uikit.framework.module.ModuleViewModel;
import belmevo.app.uikit.utils.navigation.NavigationHandler;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

/**
 * Describes one module of a search screen: its view model class, the provider of its rows, the
 * handler of its navigation events and its place among the screen's modules.
 */
public interface ModuleEntry {
    /**
     * Must be the exact class of the module: the registry creates modules from it and matches them
     * again by getClass.
     */
    Class<? extends ModuleViewModel> getViewModelClass();

    /**
     * Asked again on every ModuleRegistry.getProviders call.
     */
    ModuleItemProvider getItemProvider();

    /**
     * fragment is null when the module sits directly in an activity.
     */
    NavigationHandler createNavigationHandler(AppCompatActivity activity, Fragment fragment, SingleUIEvent<NavigationPayload> event);

    /**
     * Modules are shown in ascending order; equal orders keep their registration order.
     */
    int getOrder();
}
