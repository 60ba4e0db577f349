/*
 * Sets the activity's status-bar color from one track item's map-visibility flag. It uses a fixed
 * light color while the map shows, and otherwise the color for the record's category.
 */
package belmevo.app.ui.track.page.trackresult.presenter;

import android.app.Activity;
import android.content.Context;

import app.databinding3.BindingScope;
import app.track.databinding.ColorIds;
import app.track.databinding.TrackUiUtils;

import belmevo.app.trackrecorddal.TrackRecord;
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackItemViewModel;
import belmevo.app.uikit.utils.ResourceUtils;

class StatusBarColorCallback implements BindingScope.SingleComputer<Boolean> {
    final PageSelectionCallback presenter;
    final TrackItemViewModel item;
    /**
     * Cast to Activity later without a check; PageSelectionCallback only creates this callback
     * when the context is an Activity and the API level is 21 or higher, as setStatusBarColor
     * requires.
     */
    final Context context;

    StatusBarColorCallback(PageSelectionCallback presenter, TrackItemViewModel item, Context context) {
        this.presenter = presenter;
        this.item = item;
        this.context = context;
    }

    @Override
    public BindingScope[] compute(Boolean mapVisible) {
        final TrackRecord record = item.trackItem.get();
        // Without a record there is no category to color by, so the bar is left alone.
        if (record == null) {
            return new BindingScope[0];
        }
        // A null visibility value leaves the bar unchanged.
        if (mapVisible != null) {
            if (mapVisible) {
                ((Activity) context).getWindow().setStatusBarColor(ResourceUtils.getColorById(ColorIds.status_bar_light_color));
            } else {
                ((Activity) context).getWindow().setStatusBarColor(TrackUiUtils.getStatusColor(record.getCategory()));
            }
        }
        return new BindingScope[0];
    }
}
