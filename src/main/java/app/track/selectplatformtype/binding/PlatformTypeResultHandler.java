/*
 * Turns a platform pick into the activity result. For event 20001 it puts the chosen code into the
 * launching intent's "pt" extra, sets RESULT_OK and finishes the activity.
 */
package app.track.selectplatformtype.binding;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import app.track.ui.navigation.TrackNavigator;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

/**
 * 设置选择平台类型页面的结果
 */
public class PlatformTypeResultHandler extends TrackNavigator {
    public PlatformTypeResultHandler(AppCompatActivity activity
            , SingleUIEvent<NavigationPayload> uiEvent) {
        super(activity, uiEvent);
    }

    @Override
    protected boolean handleRangeTwo(AppCompatActivity activity, NavigationPayload payload) {
        // Other types, such as the close event 1, return false and stay unhandled here. The
        // payload data must be an Integer or the cast throws; PlatformItemClickListener ensures
        // this with Integer.valueOf.
        if (payload.type == 20001) {
            Intent ret = activity.getIntent();
            ret.putExtra("pt", (Integer) payload.data);
            activity.setResult(Activity.RESULT_OK, ret);
            activity.finish();
            return true;
        }
        return false;
    }
}
