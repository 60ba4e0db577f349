/*
 * Turns navigation payloads from the search screen into activity changes. Types 20001 and 20002
 * carry text: the first opens the result page and the second reopens the search page. Each puts
 * the text in the "text" extra, starts the target, finishes the current activity and reports the
 * payload as handled.
 */
package belmevo.app.uikit.activityandfragment.search.binding;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.uikit.activityandfragment.search.YQSearchActivity;
import belmevo.app.uikit.activityandfragment.searchresult.YQSearchResultActivity;
import belmevo.app.uikit.utils.navigation.NavigationHandler;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

public class SearchNavigator extends NavigationHandler{


    public SearchNavigator(AppCompatActivity activity, SingleUIEvent<NavigationPayload> event) {
        super(activity, event);
    }

    @Override
    protected boolean handleRangeTwo(AppCompatActivity activity, NavigationPayload callback) {
        Intent intent;
        // Any other type returns false, so it is not handled here.
        switch (callback.type){
            // show the search results for the given text
            case 20001:
                intent=new Intent(activity, YQSearchResultActivity.class);
                // The payload data is cast to String; a non-String value throws
                // ClassCastException, while null is passed on as a null extra.
                intent.putExtra("text",((String) callback.data));
                activity.startActivity(intent);
                // Finishing right after starting takes the current page off the back stack, so
                // back from the new page does not return to it.
                activity.finish();
                return true;
            // reopen the search page with the given text
            case 20002:
                intent=new Intent(activity, YQSearchActivity.class);
                intent.putExtra("text",((String) callback.data));
                activity.startActivity(intent);
                activity.finish();
                return true;
        }
        return false;
    }

    @Override
    protected boolean handleRangeOne(AppCompatActivity activity, NavigationPayload callback) {
        return false;
    }
}
