/*
 * Handles navigation payloads posted by hot-word clicks. Type 20001 opens DealSearchResultActivity
 * with the word as the "text" extra, then finishes the current activity with a fade transition.
 */
package belmevo.app.ui.deal.module.hot;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.track.databinding.AnimRes;
import deal.navigation.DealNavigationHandler;
import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.uikit.utils.navigation.NavigationPayload;
import belmevo.app.ui.deal.page.searchresult.DealSearchResultActivity;

public class DealSearchHotNavigator extends DealNavigationHandler {

    DealSearchHotNavigator(AppCompatActivity activity, Fragment fragment, SingleUIEvent<NavigationPayload> navigationEvent) {
        super(activity, fragment, navigationEvent);
    }

    @Override
    protected boolean handleRangeTwo(AppCompatActivity activity, NavigationPayload data) {
        // Other types fall through untouched. The method returns false in every case, and what the
        // base handler does with that result is decided by DealNavigationHandler.
        if (data.type == 20001) {
            Intent intent = new Intent(activity, DealSearchResultActivity.class);
            intent.putExtra("text", (String) data.data);
            activity.startActivity(intent);
            activity.finish();
            activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
        }
        return false;
    }
}
