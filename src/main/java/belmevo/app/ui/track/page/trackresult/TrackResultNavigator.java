/*
 * Turns navigation payloads from the track-result page into Android actions. These are a
 * carrier-site tips dialog, web pages for package and tracking states, a help link, the QR-code
 * screen, a share chooser and two confirm dialogs. It extends TrackNavigator, which is given the
 * navigation event stream. handleRangeTwo switches on the payload type and passes any code it does
 * not handle to the superclass. Each branch reads its arguments from the payload's data Bundle,
 * and a failed share is reported through the separate message event.
 */
package belmevo.app.ui.track.page.trackresult;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import core.app.res.StateKeys;
import app.res.keys.AppConstants;
import app.res.keys.DialogRes;
import app.main.res.keys.MessageKeys;
import core.app.res.keys.ShareKeys;
import app.carrier.dialog.JumpCarrierWebSiteTipsDialog;
import app.track.databinding.AnimRes;
import app.login.ResourceIds;
import app.track.databinding.TrackUiUtils;
import app.track.ui.navigation.TrackNavigator;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.ui.track.trackcode.QRCodeActivity;
import belmevo.app.uikit.activityandfragment.dialog.ConfirmDialogFragment;
import belmevo.app.uikit.activityandfragment.webview.WebViewActivity;
import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

public class TrackResultNavigator extends TrackNavigator {
    /**
     * Holds the toast event the activity passes in. It is checked for null before use in the share
     * branch.
     */
    private SingleUIEvent<String> messageEvent;

    TrackResultNavigator(AppCompatActivity activity, SingleUIEvent<NavigationPayload> navigationEvent, SingleUIEvent<String> messageEvent) {
        super(activity, navigationEvent);
        this.messageEvent = messageEvent;
    }

    @Override
    protected boolean handleRangeTwo(AppCompatActivity activity, NavigationPayload action) {
        final int type = action.type;
        // The cast runs before the switch, so the payload data for any type reaching this method
        // must be a Bundle or null. The handled branches then read keys from it without a null
        // check.
        final Bundle data = ((Bundle) action.data);
        // Stays true for every case handled here; only the default branch replaces it, with the
        // superclass's answer.
        boolean consumed = true;
        switch (type) {
            case 20001:
                JumpCarrierWebSiteTipsDialog.show(activity, data.getInt("KEY_CARRIER_ID"));
                break;
            case 20002:
                // A missing PACKAGE_STATE falls back to 0.
                final int state = data.getInt("PACKAGE_STATE", 0);
                // The page address is the package-status URL plus "#" and the state key. For
                // example, state 3 gives base + "#" + getPackageStateKey(3), which
                // TrackUiUtils.getTrackUrl then processes.
                String uri = TrackUiUtils.getTrackUrl(ResourceUtils.getStringById(ResourceIds.package_status_url) + "#" + StateKeys.getPackageStateKey(state));
                activity.startActivity(WebViewActivity.createIntent(activity, AppConstants.packageStatusTitle.getString(), uri));
                // overridePendingTransition must come right after startActivity to apply to this
                // launch.
                activity.overridePendingTransition(AnimRes.slide_in_right, AnimRes.slide_out_left);
                break;
            case 20003:
                // Opens the help address, a custom scheme, with ACTION_VIEW, so it resolves to
                // whichever app registers that scheme.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("parcelapp://help.parcelsite.example/")));
                activity.overridePendingTransition(AnimRes.slide_in_right, AnimRes.slide_out_left);
                break;
            case 20004:
                // The explicit intent carries the tracking number under the extra "trackNo"; a
                // missing key puts a null extra.
                Intent i = new Intent(activity, QRCodeActivity.class);
                i.putExtra("trackNo", data.getString("trackNo"));
                activity.startActivity(i);
                break;
            case 20005:
                String message = ShareKeys.shareHeader.getString();
                // The share text is the header, two spaces, a newline, then this URL with the
                // tracking number as the nums query. For example, trackNo AB1 yields header + "
                // \n" + a URL ending in nums=AB1.
                String shareUrl = "https://www.parcelsite.example/?nums=" + data.getString("trackNo");
                String msgContent = message + "  \n" + shareUrl;
                try {
                    Intent sharingIntent = new Intent();
                    sharingIntent.setAction(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, ShareKeys.shareSubject.getString());
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, msgContent);
                    // The chooser has an empty title. An ActivityNotFoundException thrown here is
                    // caught below and turned into a shareFailed message.
                    activity.startActivity(Intent.createChooser(sharingIntent, ""));
                } catch (ActivityNotFoundException e) {
                    // With no message event, the failure is dropped without notice.
                    if (messageEvent != null) {
                        messageEvent.setValue(ShareKeys.shareFailed.getString());
                    }
                }
                break;
            case 20006:
                // The literal "1" is substituted for the {0} placeholder in the message; the two
                // nulls and false go to createArguments unchanged.
                Bundle args = ConfirmDialogFragment.createArguments(DialogRes.titleInfo.getString(), MessageKeys.confirmMessageWithCount.getString().replace("{0}", "1"), null, null, false);
                Bundle context = new Bundle();
                context.putString("trackNo", data.getString("trackNo"));
                // The tracking number travels inside a nested CONTEXT bundle within the dialog
                // arguments, under request code 20006.
                args.putBundle("CONTEXT", context);
                navigator.showDialog(ConfirmDialogFragment.class, args, 20006);
                break;
            case 20007:
                // Same as 20006 but with the plain confirm message and request code 20007.
                Bundle args1 = ConfirmDialogFragment.createArguments(DialogRes.titleInfo.getString(), MessageKeys.confirmMessage.getString(), null, null, false);
                Bundle context1 = new Bundle();
                context1.putString("trackNo", data.getString("trackNo"));
                args1.putBundle("CONTEXT", context1);
                navigator.showDialog(ConfirmDialogFragment.class, args1, 20007);
                break;
            case 20008:
                // Mirrors 20002 with the tracking-status URL and key; the state defaults to 0 when
                // absent.
                String uri1 = TrackUiUtils.getTrackUrl(ResourceUtils.getStringById(ResourceIds.tracking_status_url) + "#" + StateKeys.getTrackingStatusKey(data.getInt("PACKAGE_STATE", 0)));
                activity.startActivity(WebViewActivity.createIntent(activity, AppConstants.trackingStatusTitle.getString(), uri1));
                activity.overridePendingTransition(AnimRes.slide_in_right, AnimRes.slide_out_left);
                break;
            default:
                // Codes not matched here are delegated to TrackNavigator, and its return value
                // becomes this method's result.
                consumed = super.handleRangeTwo(activity, action);
        }
        return consumed;
    }
}
