/*
 * Handles the two navigation types that LitbWebViewClient posts, and passes every other type to
 * DealNavigationHandler. Type 20001 opens the OAuth target in an activity for a result. Type 20002
 * shows an error dialog for a result. Both use the type number as the request code, so results
 * come back under the same value.
 */
package belmevo.app.ui.deal.page.lightinthebox.handlers;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import app.track.databinding.AnimRes;
import app.core.feature.deal.page.di.DealDependencies;
import deal.navigation.DealNavigationHandler;
import app.res.keys.DialogRes;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.fundamental.Tools.UrlHelper;
import belmevo.app.uikit.activityandfragment.dialog.AlertDialogFragment;
import belmevo.app.uikit.utils.navigation.NavigationFragmentLauncher;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

public class WebNavigationHandler extends DealNavigationHandler {
    public WebNavigationHandler(AppCompatActivity activity, SingleUIEvent<NavigationPayload> navigationEvent) {
        super(activity, navigationEvent);
    }

    @Override
    protected boolean handleRangeTwo(NavigationFragmentLauncher launcher, NavigationPayload payload) {
        switch (payload.type) {
            // The payload data is the encoded query string. It is expanded to a full URL and
            // launched as an intent carrying only that data URI.
            case 20001:
                Intent intent = new Intent();
                String targetUrl = UrlHelper.toFullUrl((String) payload.data);
                intent.setData(Uri.parse(targetUrl));
                launcher.activity.startActivityForResult(intent, 20001);
                // Applied immediately after starting so the new screen slides in from the bottom
                // while this one fades.
                launcher.activity.overridePendingTransition(AnimRes.slide_in_bottom, AnimRes.true_fade_out);
                return true;
            case 20002:
                // The payload data is the error code, which may be null. The navigator resolves it
                // to the dialog message under a fixed info title, and the false flag is passed to
                // createArguments unchanged.
                launcher.showFragmentForResult(AlertDialogFragment.class, AlertDialogFragment.createArguments(DialogRes.titleInfo.getString(), DealDependencies.getInstance().getNavigator().resolveUrl((String) payload.data), false), 20002);
                return true;
            default:
                return super.handleRangeTwo(launcher, payload);
        }

    }
}
