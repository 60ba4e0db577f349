/*
 * Registers the prompt module by naming its view model class, creating the delegate that builds
 * its rows and a plain DealNavigationHandler for its navigation events, and giving order value 1.
 */
package belmevo.app.ui.deal.module.promt;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import deal.navigation.DealNavigationHandler;
import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.uikit.framework.module.ModuleItemProvider;
import belmevo.app.uikit.framework.module.ModuleViewModel;
import belmevo.app.uikit.framework.module.fragment.ModuleInfo;
import belmevo.app.uikit.utils.navigation.NavigationHandler;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

public class DealSearchPromptModuleInfo implements ModuleInfo {
    @Override
    public Class<? extends ModuleViewModel> getViewModelClass() {
        return DealSearchPromptModuleViewModel.class;
    }

    @Override
    public ModuleItemProvider createDelegate() {
        return new DealSearchPromptModuleDelegate();
    }

    @Override
    public NavigationHandler createNavigator(AppCompatActivity activity, Fragment fragment, SingleUIEvent<NavigationPayload> navigationEvent) {
        // No subclass is used here, so event 10006 posted by PromptItemClickListener is left to
        // DealNavigationHandler's own handling.
        return new DealNavigationHandler(activity, fragment, navigationEvent);
    }

    @Override
    public int getOrder() {
        return 1;
    }
}
