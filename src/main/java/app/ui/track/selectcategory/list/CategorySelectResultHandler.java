/*
 * Ends the host activity with a category result. For payloads of type 20001, it puts the payload
 * data as an Integer extra under "tagKey" in the activity's own intent and returns it with
 * RESULT_OK.
 */
package app.ui.track.selectcategory.list;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import app.track.ui.navigation.TrackNavigator;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

public class CategorySelectResultHandler extends TrackNavigator {
    public CategorySelectResultHandler(AppCompatActivity activity, SingleUIEvent<NavigationPayload> uiEvent) {
        super(activity, uiEvent);
    }

    @Override
    protected boolean handleRangeTwo(AppCompatActivity activity, NavigationPayload navigationPayload) {
        // Any other payload type returns false and is not handled here.
        if (navigationPayload.type != 20001) {
            return false;
        }
        // 处理关闭
        Intent data = activity.getIntent();
        // Throws ClassCastException if the payload data is not an Integer.
        data.putExtra("tagKey", (Integer) navigationPayload.data);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
        return true;
    }

}
