/*
 * Navigation handler for the category module: payloads of type 20001, posted by category chips,
 * open the search-result activity with the chip text and close the current screen. Payloads of any
 * other type return false and are left unhandled here.
 */
package belmevo.app.ui.track.module.category;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.track.databinding.AnimRes;
import app.track.ui.navigation.TrackNavigator;
import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.uikit.activityandfragment.searchresult.YQSearchResultActivity;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

public class CategoryNavigationHandler extends TrackNavigator {
    public CategoryNavigationHandler(AppCompatActivity activityCompat, Fragment fragment, SingleUIEvent<NavigationPayload> navigationEvent) {
        super(activityCompat, fragment, navigationEvent);
    }

    @Override
    protected boolean handleRangeTwo(AppCompatActivity activity, NavigationPayload navigationPayLoad) {
        if (navigationPayLoad.type != 20001) {
            return false;
        }
        // The cast relies on type 20001 payloads carrying a String, as CategoryClickListener
        // posts.
        String text = (String) navigationPayLoad.data;
        Intent intent = new Intent(activity, YQSearchResultActivity.class);
        intent.putExtra("text", text);
        activity.startActivity(intent);
        // finish() keeps the current screen off the back stack; overridePendingTransition is
        // called after startActivity and finish so the fade applies to this switch.
        activity.finish();
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
        return true;
    }
}
