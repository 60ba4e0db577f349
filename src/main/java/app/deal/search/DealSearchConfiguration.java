/*
 * Registers the deal search modules with the shared search screens: a history module and a prompt
 * module for the search screen, and a result module for the search result screen.
 */
package app.deal.search;

import belmevo.app.fundamental.configuration.ModuleConfiguration;
import belmevo.app.fundamental.configuration.ModuleName;
import belmevo.app.ui.deal.module.data.DealSearchModuleEntry;
import belmevo.app.ui.deal.module.history.HistoryModuleRegistration;
import belmevo.app.ui.deal.module.promt.DealSearchPromptModuleInfo;
import belmevo.app.uikit.activityandfragment.search.YQSearchActivity;
import belmevo.app.uikit.activityandfragment.searchresult.YQSearchResultActivity;

@ModuleName("DealSearchConfiguration")
public class DealSearchConfiguration extends ModuleConfiguration {
    static {
        YQSearchActivity.MODULE_REGISTRY.register(new HistoryModuleRegistration());
        YQSearchActivity.MODULE_REGISTRY.register(new DealSearchPromptModuleInfo());
        YQSearchResultActivity.MODULE_REGISTRY.register(new DealSearchModuleEntry());
    }
}
