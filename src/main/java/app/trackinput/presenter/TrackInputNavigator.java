/*
 * Adds handling for three payload types to TrackNavigator. Each handled type starts an activity
 * for a result: one of two confirmation dialogs hosted in YQFragmentActivity, or the scan screen.
 * handleRangeTwo returns true for a type it handled and false for any other type.
 */
package app.trackinput.presenter;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.track.ui.navigation.TrackNavigator;
import app.res.keys.DialogRes;
import app.res.keys.ErrorStrings;
import app.core.resources.keys.TrackStrings;

import java.util.ArrayList;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.ui.track.trackinputscan.TrackInputScanActivity;
import belmevo.app.uikit.activityandfragment.YQFragmentActivity;
import belmevo.app.uikit.activityandfragment.dialog.ConfirmDialogFragment;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

public class TrackInputNavigator extends TrackNavigator {
    public TrackInputNavigator(AppCompatActivity activity, SingleUIEvent<NavigationPayload> uiEvent) {
        super(activity, uiEvent);
    }

    @Override
    protected boolean handleRangeTwo(AppCompatActivity activity, NavigationPayload navigationPayload) {
        switch (navigationPayload.type) {
            case 20002: {
                // This warning dialog shows the confirm message and is started under request code
                // 20001, which differs from its payload type.
                Bundle dialog = ConfirmDialogFragment.createArguments(DialogRes.titleWarning.get(), ErrorStrings.confirmMessage.get(), null, null, false);
                Intent intent = new Intent(activity, YQFragmentActivity.class);
                intent.putExtras(dialog);
                activity.startActivityForResult(intent, 20001);
                return true;
            }
            case 20001: {
                Intent intent = new Intent(activity, TrackInputScanActivity.class);
                // Results from the scan screen come back under request code 20000.
                activity.startActivityForResult(intent, 20000);
                return true;
            }
            case 20003: {
                // The title has "{0}" replaced with 10; for example, a template "up to {0}" reads
                // "up to 10".
                Bundle dialog = ConfirmDialogFragment.createArguments(DialogRes.titleInfo.get(), TrackStrings.batchTitle.get().replace("{0}", "10"), null, null, false);
                // The cast is unchecked, so a payload of this type must carry an
                // ArrayList<String>; it is passed to the dialog under "trackNos".
                ArrayList<String> tracks = (ArrayList<String>) navigationPayload.data;
                dialog.putStringArrayList("trackNos", tracks);
                Intent intent = new Intent(activity, YQFragmentActivity.class);
                intent.putExtras(dialog);
                // Request code 20002 keeps this dialog's result apart from the warning dialog's
                // 20001.
                activity.startActivityForResult(intent, 20002);
                return true;
            }
        }
        return false;
    }
}
