/*
 * Module view model that searches stored tracking records as the user types. Each text change
 * cancels any running search, then either clears the data for empty input or publishes the
 * normalized number with a null list. In the second case it starts a background query whose
 * callback later replaces that pair with the results.
 */
package belmevo.app.ui.track.module.data;

import android.text.TextUtils;

import java.util.List;

import belmevo.app.commonbusinesslayer.TrackNOValidation;
import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.uikit.activityandfragment.search.viewmodel.SearchInputListener;
import belmevo.app.uikit.framework.module.ModuleViewModel;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

/**
 * 数据搜索moduleViewModel
 */
public class TrackSearchDataModuleViewModel extends ModuleViewModel<Pair<String, List<TrackSearchItem>>> implements SearchInputListener {
    private TrackSearchTask searchTask;

    @Override
    public void onTextChanged(String s) {
        // Cancelling first stops an older, slower query from delivering results over those for
        // newer text, since a cancelled AsyncTask skips onPostExecute.
        if (searchTask != null) {
            searchTask.cancel(true);
            searchTask = null;
        }
        if (TextUtils.isEmpty(s)) {
            dataField.setValue(null);
            return;
        }
        String trackNo = TrackNOValidation.normalize(s);
        //noinspection unchecked
        dataField.setValue(Pair.of(trackNo, null));
        searchTask = new TrackSearchTask(new SearchResultCallback(this, trackNo));
        // The query runs on the raw input; only the published key uses the normalized number.
        searchTask.execute(s);
    }

    /**
     * 处理从module中的返回的导航数据
     */
    public void handleNavigation(NavigationPayload payload) {
        navigationEvent.post(payload);
    }
}
