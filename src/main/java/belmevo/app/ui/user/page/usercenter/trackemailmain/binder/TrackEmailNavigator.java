/*
 * Turns the page's navigation payloads into screen changes. The activity hands an instance the
 * view model's navigationEvent, and handleRangeTwo switches on the payload type. Type 20001 opens
 * the email input activity for a result, 20002 opens the help web page, and 20003 opens a
 * confirmation dialog built from the map that DeleteClickListener posts. Any other type returns
 * false.
 */
package belmevo.app.ui.user.page.usercenter.trackemailmain.binder;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.core.res.keys.UiStrings;
import app.main.startup.NavigationHandler;
import app.ids.Texts;

import java.util.Map;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.ui.user.page.usercenter.trackemailinput.UserTrackEmailInputActivity;
import belmevo.app.uikit.activityandfragment.dialog.ConfirmDialogFragment;
import belmevo.app.uikit.activityandfragment.webview.WebViewActivity;
import belmevo.app.uikit.utils.navigation.NavigationFragmentLauncher;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

public class TrackEmailNavigator extends NavigationHandler {
    public TrackEmailNavigator(AppCompatActivity activity, SingleUIEvent<NavigationPayload> navigationEvent) {
        super(activity, navigationEvent);
    }

    @Override
    protected boolean handleRangeTwo(NavigationFragmentLauncher launcher, NavigationPayload payload) {
        Map<String, Object> context;
        int payloadType = payload.type;
        final AppCompatActivity activity = launcher.activity;
        switch (payloadType) {
            // 邮箱输入页面
            case 20001:
                activity.startActivityForResult(new Intent(activity, UserTrackEmailInputActivity.class), 20001);
                return true;
            // 帮助页面
            case 20002:
                activity.startActivity(WebViewActivity.createIntent(activity, UiStrings.helpUrl.getString(), Texts.buildHelpUrl("360022619651")));
                return true;
            // 删除确认对话框
            case 20003:
                // payload.data must be a Map keyed like the one DeleteClickListener builds. Any
                // other object makes this cast throw ClassCastException, and a missing key passes
                // null for that text.
                context = (Map) payload.data;
                Bundle arguments = ConfirmDialogFragment.createArguments(
                        (String) context.get("TITLE"),
                        (String) context.get("MESSAGE"),
                        (String) context.get("POSITIVE_TEXT"),
                        (String) context.get("NEGATIVE_TEXT"),
                        false);
                // Copies the CONTEXT bundle, which holds the chosen email_id, into the dialog
                // arguments, so the id travels with the dialog opened under request code 20003.
                arguments.putBundle("CONTEXT", (Bundle) context.get("CONTEXT"));
                launcher.showFragmentForResult(ConfirmDialogFragment.class, arguments, 20003);
                return true;
            default:
                return false;
        }
    }
}
