/*
 * An alternative module description that ModuleRegistry.register wraps into a ModuleEntry, so
 * createDelegate is called wherever getItemProvider would be and createNavigator wherever
 * createNavigationHandler would be.
 */
package belmevo.app.uikit.framework.module.fragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.uikit.framework.module.ModuleItemProvider;
import belmevo.app.uikit.framework.module.ModuleViewModel;
import belmevo.app.uikit.utils.navigation.NavigationHandler;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

/**
 * Describes one module of a search screen, like ModuleEntry: createDelegate gives the provider of
 * its rows and createNavigator the handler of its navigation events.
 */
public interface ModuleInfo {
    Class<? extends ModuleViewModel> getViewModelClass();

    /**
     * Called on every ModuleRegistry.getProviders call, so each screen gets a new delegate.
     */
    ModuleItemProvider createDelegate();

    NavigationHandler createNavigator(AppCompatActivity activity, Fragment fragment, SingleUIEvent<NavigationPayload> event);

    int getOrder();
}
