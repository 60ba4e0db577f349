/*
 * Turns navigation payloads into screen changes for the track main page: it adds a track fragment,
 * shows single and batch removal confirmations, starts the edit, copy-number and search
 * activities, and opens a donate link. Payloads come through the SingleUIEvent passed to the
 * TrackNavigator constructor. handleRangeOne defers fully to the parent. handleRangeTwo switches
 * on payload.type for 20001–20007 and returns true when it acted, or false for other types and for
 * an empty batch list.
 */
package belmevo.app.ui.track.page.trackmain.binding;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.util.CollectionUtils;

import app.res.keys.DialogRes;
import app.res.keys.TrackRes;
import app.common.ui.trackadd.page.input.AddTrackFragment;
import app.track.ui.navigation.TrackNavigator;

import java.util.ArrayList;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.ui.base.dialog.copyNo.CopyTrackNoActivity;
import belmevo.app.ui.track.page.trackedit.TrackEditActivity;
import belmevo.app.uikit.activityandfragment.dialog.ConfirmDialogFragment;
import belmevo.app.uikit.activityandfragment.search.YQSearchActivity;
import belmevo.app.uikit.utils.navigation.NavigationFragmentLauncher;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

public class TrackMainNavigation
        extends
        TrackNavigator {
    public TrackMainNavigation(AppCompatActivity target, Fragment targetFragment, SingleUIEvent<NavigationPayload> navigation) {
        super(target, targetFragment, navigation);
    }

    @Override
    protected boolean handleRangeOne(NavigationFragmentLauncher navigateTo, NavigationPayload payload) {
        return super.handleRangeOne(navigateTo, payload);
    }

    @Override
    protected boolean handleRangeTwo(NavigationFragmentLauncher navigateTo, NavigationPayload payload) {
        // The type of payload.data depends on the case: a Bundle for 20002 and 20003, a Boolean
        // for 20004 and a String for 20006. A payload of the wrong type fails with
        // ClassCastException at the cast.
        switch (payload.type) {
            case 20001:
                navigateTo.showFragment(AddTrackFragment.class, null);
                return true;
            case 20002:
                String message = TrackRes.removeMessage.text();
                Bundle arguments = ConfirmDialogFragment.createArguments(DialogRes.confirmTitle.text(), message, null, null, false);
                Bundle contextBundle = new Bundle();

                // The numbers are copied into a fresh bundle and stored under "CONTEXT" so the
                // dialog arguments carry which tracks the confirmation refers to. Unlike 20003,
                // there is no empty check here, so a missing list is stored as null.
                contextBundle.putStringArrayList("TRACK_NOS", ((Bundle) payload.data).getStringArrayList("TRACK_NOS"));
                arguments.putBundle("CONTEXT", contextBundle);
                // The request code is the payload type itself, 20002, which tells this
                // confirmation apart from the batch one.
                navigateTo.showFragmentForResult(ConfirmDialogFragment.class, arguments, 20002);
                return true;
            case 20003:
                ArrayList<String> trackNos = ((Bundle) payload.data).getStringArrayList("TRACK_NOS");
                // CollectionUtils.isEmpty is true for both null and an empty list. In either case
                // no dialog opens and the payload is reported as not handled.
                if(CollectionUtils.isEmpty(trackNos)){
                    return false;
                }
                // Every "{0}" in the message is replaced with the list size. For example, three
                // track numbers insert "3".
                String text = TrackRes.batchRemoveMessage.text().replace("{0}", trackNos.size() + "");
                Bundle arguments1 = ConfirmDialogFragment.createArguments(DialogRes.confirmTitle.text(), text, null, null, false);
                Bundle contextBundle1 = new Bundle();

                contextBundle1.putStringArrayList("TRACK_NOS", trackNos);
                arguments1.putBundle("CONTEXT", contextBundle1);
                // Request code 20003 matches the payload type, the same pattern as the single
                // removal case.
                navigateTo.showFragmentForResult(ConfirmDialogFragment.class, arguments1, 20003);
                return true;
            case 20004: {
                // The intent is built with the activity as context, but the fragment starts it in
                // this and the following activity cases.
                Intent intent = new Intent(navigateTo.activity, TrackEditActivity.class);
                intent.putExtra("isActive", (Boolean) payload.data);
                navigateTo.fragment.startActivity(intent);
                return true;
            }
            case 20005: {
                // This is an implicit ACTION_VIEW intent on a custom scheme, so the system picks
                // whichever app claims that URI.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("parcelapp://donate.parcel.example/"));
                navigateTo.fragment.startActivity(intent);
                return true;
            }
            case 20006: {
                String trackNo = (String) payload.data;
                Intent intent = new Intent(navigateTo.activity, CopyTrackNoActivity.class);
                intent.putExtra("trackNo", trackNo);
                navigateTo.fragment.startActivity(intent);
                return true;
            }
            case 20007:
                Intent searchIntent = new Intent(navigateTo.activity, YQSearchActivity.class);
                navigateTo.fragment.startActivity(searchIntent);
                return true;
            // Any type outside 20001–20007 returns false here.
            default:
                return false;
        }
    }
}
