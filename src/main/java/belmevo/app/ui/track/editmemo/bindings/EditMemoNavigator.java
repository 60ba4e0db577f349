/*
 * Handles navigation payloads from the edit-memo view model by starting YQFragmentActivity with
 * the fragment class to host named in the CLASS_NAME extra. Each screen is started for a result
 * with the payload type as its request code, so the result can be matched back to the request.
 * Types not handled here return false.
 */
package belmevo.app.ui.track.editmemo.bindings;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.res.keys.DialogRes;
import app.res.keys.ErrorStrings;
import app.track.ui.navigation.TrackNavigator;
import app.track.selectplatformtype.PlatformTypeDialogFragment;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.uikit.activityandfragment.YQFragmentActivity;
import belmevo.app.uikit.activityandfragment.dialog.ConfirmDialogFragment;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

public class EditMemoNavigator extends TrackNavigator {
    public EditMemoNavigator(AppCompatActivity activity, SingleUIEvent<NavigationPayload> event) {
        super(activity, event);
    }

    @Override
    protected boolean handleRangeTwo(AppCompatActivity activity, NavigationPayload payload) {
        switch (payload.type) {
            // Type 20002 shows a discard confirmation with a warning title, the discard message
            // and yes and no buttons.
            case 20002: {
                Intent intent = new Intent(activity, belmevo.app.uikit.activityandfragment.YQFragmentActivity.class);
                intent.putExtra("CLASS_NAME", ConfirmDialogFragment.class.getName());
                Bundle extras = ConfirmDialogFragment.createArguments(DialogRes.titleWarning.getString(),
                        ErrorStrings.discardMessage.getString(), DialogRes.buttonYes.getString(), DialogRes.buttonNo.getString(), false);
                intent.putExtras(extras);
                activity.startActivityForResult(intent, 20002);
                return true;
            }
            // Type 20001 is the one NavigateClickListener posts; it opens the platform type
            // picker.
            case 20001:
                Intent intent = new Intent(activity, YQFragmentActivity.class);
                intent.putExtra("CLASS_NAME", PlatformTypeDialogFragment.class.getName());
                activity.startActivityForResult(intent, 20001);
                return true;
            default:
                return false;
        }

    }
}
