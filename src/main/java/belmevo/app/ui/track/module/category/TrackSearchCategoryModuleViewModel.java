/*
 * Module view model that shows recent categories while the search box is empty: on each text
 * change it publishes a pair of itself and the stored category list, or null to hide the module.
 */
package belmevo.app.ui.track.module.category;

import android.text.TextUtils;

import java.util.List;

import belmevo.app.application.dagger.AppComponent;
import app.track.preferences.TrackPreferences;
import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.uikit.activityandfragment.search.viewmodel.SearchInputListener;
import belmevo.app.uikit.framework.module.ModuleViewModel;

/**
 * 输入为空时查询的viewModel
 */
public class TrackSearchCategoryModuleViewModel
        extends ModuleViewModel<Pair<TrackSearchCategoryModuleViewModel, List<String>>>
        implements SearchInputListener {
    private final TrackPreferences trackPreferences = AppComponent.getComponent().getTrackPreferences();

    @Override
    public void onTextChanged(String s) {
        if (TextUtils.isEmpty(s)) {
            List<String> categories = trackPreferences.getLatestCategories();
            // Empty history is treated like non-empty input and hides the module. Example: input
            // "" with history [a, b] publishes two categories; input "x" always publishes null.
            if (categories.size() != 0) {
                //有历史记录
                dataField.setValue(Pair.of(this, categories));
                return;
            }
        }
        dataField.setValue(null);
    }

}
