/*
 * Registers the deal search module with the module framework, naming its view model class, the
 * provider that turns that view model into rows, and the navigator for its navigation events.
 */
package belmevo.app.ui.deal.module.data;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.uikit.framework.module.ModuleItemProvider;
import belmevo.app.uikit.framework.module.ModuleViewModel;
import belmevo.app.uikit.framework.module.entry.ModuleEntry;
import belmevo.app.uikit.utils.navigation.NavigationHandler;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

public class DealSearchModuleEntry implements ModuleEntry {
  @Override
  public Class<? extends ModuleViewModel> getViewModelClass() {
    return DealSearchDataModuleViewModel.class;
  }

  @Override
  public ModuleItemProvider getItemProvider() {
    return new DealSearchModule();
  }

  @Override
  public NavigationHandler createNavigationHandler(AppCompatActivity activity, Fragment fragment,
      SingleUIEvent<NavigationPayload> eventSource) {
    // A new navigator is built on each call, bound to the given activity, fragment and event
    // source.
    return new DealSearchNavigator(activity, fragment, eventSource);
  }

  @Override
  public int getOrder() {
    return 1;
  }
}
