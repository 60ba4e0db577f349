/*
 * Handles the tap on a bundle add-number row by asking the shared view model to navigate with code
 * 10005 and the tracking number captured when the row was built.
 */
package belmevo.app.ui.track.module.data.bundle;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import belmevo.app.ui.track.module.data.TrackSearchDataModuleViewModel;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

class BundleAddTrackClickListener implements View.OnClickListener {
    final BundleSearchModule module;
    final String trackNo;
    final TrackSearchDataModuleViewModel model;

    BundleAddTrackClickListener(BundleSearchModule module,String trackNo, TrackSearchDataModuleViewModel model) {
        this.module = module;
        this.trackNo = trackNo;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // A new map is built on every tap, so each payload carries its own map with the number
        // under "trackNo".
        Map<String, Object> extra = new HashMap<>();
        extra.put("trackNo", trackNo);

        model.navigate(new NavigationPayload(10005,extra));
    }
}
