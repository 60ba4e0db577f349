/*
 * When the class is first initialized, it registers the three track search modules: two in the
 * search activity's static registry and one in the result activity's.
 */
package app.ui.track.search;

import belmevo.app.fundamental.configuration.ModuleConfiguration;
import belmevo.app.fundamental.configuration.ModuleName;
import belmevo.app.uikit.activityandfragment.search.YQSearchActivity;
import belmevo.app.uikit.activityandfragment.searchresult.YQSearchResultActivity;

@ModuleName("TrackSearchConfiguration")
public class TrackSearchModuleConfiguration extends ModuleConfiguration {
    static {
        // A static initializer runs once per class load, so each module is added only when
        // something initializes this configuration class.
        YQSearchActivity.MODULE_REGISTRY.add(new TrackSearchCategoryModule());
        YQSearchActivity.MODULE_REGISTRY.add(new TrackSearchDataModule());
        YQSearchResultActivity.MODULE_REGISTRY.add(new TrackSearchDataSecondaryModule());
    }
}
