/*
 * Turns type-20001 navigation payloads into a return to the search input page. It starts
 * DealSearchInputActivity with the payload data as the text extra, which DealSearchInputViewModel
 * reads back, and then finishes this activity. For every other type, handleRangeTwo returns false.
 */
package belmevo.app.ui.deal.page.searchresult.helper;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import deal.navigation.DealNavigationHandler;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.ui.deal.page.searchinput.DealSearchInputActivity;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

public class SearchInputNavigator extends DealNavigationHandler {

    public SearchInputNavigator(AppCompatActivity activity, SingleUIEvent<NavigationPayload> navigationEvent) {
        super(activity, navigationEvent);
    }

    @Override
    protected boolean handleRangeTwo(AppCompatActivity activity, NavigationPayload payload) {
        switch (payload.type) {
            case 20001:
                Intent intent = new Intent(activity, DealSearchInputActivity.class);
                // payload.data must be a String or null. TitleClickListener posts the toolbar
                // title here, and ToolbarClickListener posts an empty string.
                String keyword = (String) payload.data;
                intent.putExtra("text", keyword);
                activity.startActivity(intent);
                // Finishing here replaces the result page instead of leaving it beneath the new
                // input page.
                activity.finish();
                return true;
            default:
                return false;
        }
    }
}
