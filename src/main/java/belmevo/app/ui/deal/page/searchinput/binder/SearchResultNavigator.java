/*
 * Extends DealNavigationHandler for the search input screen, adding handling for code 20001, which
 * SearchEditorActionListener sends with a keyword.
 */
package belmevo.app.ui.deal.page.searchinput.binder;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import app.track.databinding.AnimRes;
import deal.navigation.DealNavigationHandler;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.ui.deal.page.searchresult.DealSearchResultActivity;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

public class SearchResultNavigator extends DealNavigationHandler {
    public SearchResultNavigator(AppCompatActivity owner, SingleUIEvent<NavigationPayload> navigationEvent) {
        super(owner, navigationEvent);
    }

    @Override
    protected boolean handleRangeTwo(AppCompatActivity owner, NavigationPayload payload) {
        // For 20001, it starts DealSearchResultActivity with the keyword under the "text" extra,
        // then finishes this screen so back does not return to it, and applies a fade transition.
        // The method returns false whether or not it handled the payload.
        if (payload.type == 20001) {
            Intent intent;
            intent = new Intent(owner, DealSearchResultActivity.class);
            intent.putExtra("text", (String) payload.data);
            owner.startActivity(intent);
            owner.finish();
            owner.overridePendingTransition(AnimRes.fade_in,
                    AnimRes.fade_out);
        }
        return false;
    }
}
