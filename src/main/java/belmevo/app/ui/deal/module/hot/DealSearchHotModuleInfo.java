/*
 * Registers the hot-search module by naming its view model class, creating the delegate that
 * builds its rows and the navigator that handles its navigation events, and giving its order
 * value.
 */
package belmevo.app.ui.deal.module.hot;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.uikit.framework.module.ModuleItemProvider;
import belmevo.app.uikit.framework.module.ModuleViewModel;
import belmevo.app.uikit.framework.module.fragment.ModuleInfo;
import belmevo.app.uikit.utils.navigation.NavigationHandler;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

public class DealSearchHotModuleInfo implements ModuleInfo {
    @Override
    public Class<? extends ModuleViewModel> getViewModelClass() {
        return DealSearchHotModuleViewModel.class;
    }

    @Override
    public ModuleItemProvider createDelegate() {
        return new DealSearchHotModuleDelegate();
    }

    @Override
    public NavigationHandler createNavigator(AppCompatActivity activity, Fragment fragment, SingleUIEvent<NavigationPayload> navigationEvent) {
        return new DealSearchHotNavigator(activity, fragment, navigationEvent);
    }

    @Override
    public int getOrder() {
        return -1;
    }
}
