/*
 * Navigation handler for the data search module: type 20001 payloads carry a tracking number and
 * open TrackResultActivity for it. Unlike the category handler it does not finish the current
 * activity, so back returns to the search screen.
 */
package belmevo.app.ui.track.module.data;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.track.ui.navigation.TrackNavigator;
import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.ui.track.page.trackresult.TrackResultActivity;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

/**
 *
 * 数据搜索的导航处理器
 */

public class TrackResultNavigationHandler extends TrackNavigator {
    public TrackResultNavigationHandler(AppCompatActivity activityCompat, Fragment fragment, SingleUIEvent<NavigationPayload> navigationEvent) {
        super(activityCompat, fragment, navigationEvent);
    }

    @Override
    protected boolean handleRangeTwo(AppCompatActivity activity, NavigationPayload navigationPayLoad) {
        if (navigationPayLoad.type != 20001) {
            return false;
        }
        // The payload data must be a String, or this cast throws ClassCastException.
        String trackNo = (String) navigationPayLoad.data;
        Intent intent = new Intent(activity, TrackResultActivity.class);
        intent.putExtra("trackNo", trackNo);
        activity.startActivity(intent);
        return true;
    }
}
