/*
 * Handles the tap on the full-result add-number row by asking the view model to navigate with a
 * NavigationPayload of code 10005 whose extras map holds the captured tracking number under
 * "trackNo".
 */
package belmevo.app.ui.track.module.data.result;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import belmevo.app.ui.track.module.data.TrackSearchDataModuleViewModel;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

class AddTrackClickListener implements View.OnClickListener {
    final SearchResultModule module;
    final String trackNo;
    final TrackSearchDataModuleViewModel model;

    AddTrackClickListener(SearchResultModule module, String trackNo, TrackSearchDataModuleViewModel model) {
        this.module = module;
        this.trackNo = trackNo;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // Built anew per tap, so no two payloads share a map.
        Map<String, Object> extra = new HashMap<>();
        extra.put("trackNo", trackNo);
        model.navigate(new NavigationPayload(10005, extra));
    }
}
