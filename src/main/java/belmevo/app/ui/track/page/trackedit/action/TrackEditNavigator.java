/*
 * Extends the shared track navigator to show confirmation dialogs for the edit screen's navigation
 * types 20001 to 20004. Each request carries track numbers in a Bundle under "TRACK_NOS". The
 * navigator copies them into a "CONTEXT" bundle inside the dialog arguments and opens
 * ConfirmDialogFragment for a result, using the navigation type as the request code. Requests in
 * the other range go to the base class unchanged.
 */
package belmevo.app.ui.track.page.trackedit.action;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.util.CollectionUtils;

import app.track.ui.navigation.TrackNavigator;
import base.app.lang.text.CommonTexts;
import app.core.resources.texts.Confirm;

import java.util.ArrayList;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.uikit.activityandfragment.dialog.ConfirmDialogFragment;
import belmevo.app.uikit.utils.navigation.NavigationFragmentLauncher;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

public class TrackEditNavigator extends TrackNavigator {
    public TrackEditNavigator(AppCompatActivity activity, Fragment fragment, SingleUIEvent<NavigationPayload> navigationEvent) {
        super(activity, fragment, navigationEvent);
    }

    @Override
    protected boolean handleRangeTwo(NavigationFragmentLauncher launcher, NavigationPayload navigation) {
        int type = navigation.type;
        // The payload data is cast to a Bundle, so every request routed here has to carry a Bundle
        // in NavigationPayload.data.
        Bundle nav = (Bundle) navigation.data;
        ArrayList<String> trackIds = nav.getStringArrayList("TRACK_NOS");

        Bundle args = new Bundle();

        // Without track numbers no dialog opens and false is returned, which leaves the request
        // unhandled.
        if (CollectionUtils.isEmpty(trackIds)) return false;

        switch (type) {
            // The archive notice for the case with no stored users; its text has no count.
            case 20001: {
                Bundle dialogArgs = ConfirmDialogFragment.createArguments(CommonTexts.dialogTitle.getText(),
                        Confirm.archiveNotice.getText(), null, null, false);
                args.putStringArrayList("TRACK_NOS", trackIds);
                dialogArgs.putBundle("CONTEXT", args);

                // Using the type as the request code keeps each dialog's result apart, and the ids
                // come back in CONTEXT.
                launcher.showFragmentForResult(ConfirmDialogFragment.class, dialogArgs, 20001);
                return true;
            }
            case 20002: {
                // The "{0}" placeholder is replaced with the id count, so with 3 ids the message
                // shows 3.
                Bundle dialogArgs = ConfirmDialogFragment.createArguments(CommonTexts.dialogTitle.getText(),
                        Confirm.archiveCount.getText().replace("{0}", trackIds.size() + ""),
                        null, null, false);
                args.putStringArrayList("TRACK_NOS", trackIds);
                dialogArgs.putBundle("CONTEXT", args);

                launcher.showFragmentForResult(ConfirmDialogFragment.class, dialogArgs, 20002);
                return true;
            }
            case 20003: {
                Bundle dialogArgs = ConfirmDialogFragment.createArguments(CommonTexts.dialogTitle.getText(),
                        Confirm.activateCount.getText().replace("{0}", trackIds.size() + ""),
                        null, null, false);
                args.putStringArrayList("TRACK_NOS", trackIds);
                dialogArgs.putBundle("CONTEXT", args);
                launcher.showFragmentForResult(ConfirmDialogFragment.class, dialogArgs, 20003);
                return true;
            }
            case 20004: {
                Bundle dialogArgs = ConfirmDialogFragment.createArguments(CommonTexts.dialogTitle.getText(),
                        Confirm.deleteCount.getText().replace("{0}", trackIds.size() + ""),
                        null, null, false);
                args.putStringArrayList("TRACK_NOS", trackIds);
                dialogArgs.putBundle("CONTEXT", args);
                launcher.showFragmentForResult(ConfirmDialogFragment.class, dialogArgs, 20004);
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean handleRangeOne(NavigationFragmentLauncher launcher, NavigationPayload navigation) {
        // Only delegates; this override adds no handling of its own.
        return super.handleRangeOne(launcher, navigation);
    }
}
