/*
 * Routes track-related navigation payloads to screens. handleRangeOne switches on the payload
 * type, builds an Intent from the payload data and starts it on the given activity. Codes 10001 to
 * 10005 return true once handled; any other code returns false, and handleRangeTwo handles
 * nothing. Each code expects a different data type (a String, a Bundle or a Map), so senders must
 * pair the type and data exactly, or the cast throws ClassCastException. Codes 10002 and 10004
 * start for a result with the payload type as the request code, so the result comes back under the
 * same number.
 */
package app.track.ui.navigation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.Map;

import app.track.databinding.AnimRes;
import app.ui.track.selectcategory.TrackSelectCategoryDialogFragment;
import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.fundamental.Tools.UriUtils;
import belmevo.app.ui.track.editmemo.TrackEditMemoActivity;
import belmevo.app.ui.track.page.trackresult.TrackResultActivity;
import belmevo.app.ui.track.trackinput.viewmodel.TrackInputActivity;
import belmevo.app.uikit.activityandfragment.YQFragmentActivity;
import belmevo.app.uikit.utils.navigation.NavigationHandler;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

/**
 * 单号相关的导航
 */
public class TrackNavigator extends NavigationHandler {
    /**
     * Activity-only form; it passes a null fragment to the three-argument constructor.
     */
    public TrackNavigator(AppCompatActivity activity, SingleUIEvent<NavigationPayload> event) {
        this(activity, null, event);
    }

    @Override
    protected final boolean handleRangeOne(AppCompatActivity activity, NavigationPayload navigationPayload) {
        switch (navigationPayload.type) {
            // open the track result
            case 10001: {
                // The data must be the track number String, which is passed on as the trackNo
                // extra.
                String trackNo = (String) navigationPayload.data;
                Intent intent = new Intent(activity, TrackResultActivity.class);
                intent.putExtra("trackNo", trackNo);
                activity.startActivity(intent);

                return true;
            }
            // choose a carrier from the carrier list
            case 10002: {
                // Without a context Bundle, the intent carries only the fixed carrier-list URI.
                // With one, the bundle is attached as CONTEXT and the URI is rebuilt from its
                // KEY_IS_ONLY_READABLE flag, which getBoolean reads as false when the key is
                // absent.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("parcelapp://carrierlist"));
                Bundle contextBundle = (Bundle) navigationPayload.data;
                if (contextBundle != null) {
                    intent.putExtra("CONTEXT", contextBundle);
                    intent.setData(Uri.parse(UriUtils.carrierListUri(contextBundle.getBoolean("KEY_IS_ONLY_READABLE"))));
                }
                activity.startActivityForResult(intent, 10002);
                // The slide animation is set right after the start call so that it applies to this
                // transition.
                activity.overridePendingTransition(AnimRes.slide_in_right, AnimRes.slide_out_left);

                return true;
            }
            // edit the memo of a track number
            case 10003: {
                //noinspection unchecked
                Map<String, String> contextMap = (Map<String, String>) navigationPayload.data;
                // The data must be a Map with trackNo and from entries; a missing key gives a null
                // extra.
                Intent intent = new Intent(activity, TrackEditMemoActivity.class);
                intent.putExtra("trackNo", contextMap.get("trackNo"));
                intent.putExtra("from", contextMap.get("from"));
                activity.startActivity(intent);
                return true;
            }
            // select a category
            case 10004: {
                // The category picker is a dialog fragment hosted by YQFragmentActivity, which
                // receives the fragment's class name under CLASS_NAME. tagKey is taken from the
                // payload data as a String.
                Intent intent = new Intent(activity, YQFragmentActivity.class);
                String className = TrackSelectCategoryDialogFragment.class.getName();
                intent.putExtra("CLASS_NAME", className);
                intent.putExtra("tagKey", (String) navigationPayload.data);
                activity.startActivityForResult(intent, 10004);

                return true;
            }
            // edit a track number
            case 10005: {
                //noinspection unchecked
                Map<String, Object> contextMap = (Map<String, Object>) navigationPayload.data;
                // The data must be a Map holding a trackNo String and a startInputScan Boolean;
                // both are copied into extras for the input screen.
                Intent intent = new Intent(activity, TrackInputActivity.class);
                intent.putExtra("trackNo", (String) contextMap.get("trackNo"));
                intent.putExtra("startInputScan", (Boolean) contextMap.get("startInputScan"));
                activity.startActivity(intent);
                return true;
            }
            default:
                // Unknown types return false so the payload is reported as not handled here.
                return false;
        }
    }

    public TrackNavigator(AppCompatActivity activity, Fragment fragment, SingleUIEvent<NavigationPayload> event) {
        super(activity, fragment, event);
    }

    @Override
    protected boolean handleRangeTwo(AppCompatActivity activity, NavigationPayload navigationPayload) {
        return false;
    }
}
