/*
 * Registers bridge handlers for navigation and for toast messages. NAVIGATOR_PUSH and
 * NAVIGATOR_OPEN_URL start an ACTION_VIEW intent built from a route or a URL, NAVIGATOR_POP
 * finishes the current Activity, and the two HUD_MODULE handlers show a toast. The navigation
 * handlers ask the ActivityProvider for the Activity each time a message arrives, not at
 * construction. They answer false when that Activity is absent or finishing.
 */
package belmevo.app.ui.flutter.common.handler;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import app.main.util.log.Logger;
import app.res.keys.AppConstants;

import org.json.JSONException;
import org.json.JSONObject;

import belmevo.app.fundamental.Tools.ActivityProvider;
import belmevo.app.fundamental.Tools.UriUtils;
import belmevo.app.ui.flutter.common.bridge.BridgeRegistry;
import belmevo.app.uikit.utils.ToastUtils;

@SuppressWarnings("unchecked")
public class NavigatorHandler {
    private static final String logTag = "belmevo.app.ui.flutter.common.a.t";

    public NavigatorHandler(ActivityProvider activityProvider) {
        registerHandlers(activityProvider);
    }

    private void registerHandlers(ActivityProvider activityProvider) {

        BridgeRegistry.register("NAVIGATOR_MODULE", "NAVIGATOR_PUSH", (object, messageResponse) -> {
            final Activity topActivity = activityProvider.get();
            // isFinishing is true once finish() has been requested, so a closing Activity is never
            // used to start or finish another one.
            if (topActivity == null || topActivity.isFinishing()) {
                Logger.error(logTag, "栈内无Activity，无法打开一个新Activity. %s", object.toString());
                messageResponse.respond(null, false);
                return;

            }
            // optString gives an empty string for a missing ROUTE rather than throwing, so that
            // case still goes on to UriUtils.parse and the start attempt.
            String route = ((JSONObject) object.getParams()).optString("ROUTE");

            Uri uri = UriUtils.parse(route);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            // This path does not check resolveActivity first, so an intent with no matching target
            // shows up as ActivityNotFoundException and a false answer.
            try {
                topActivity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Logger.error(logTag, "intent不匹配，无法打开页面. %s\n%s", object.toString(), e);
                messageResponse.respond(null, false);
                return;
            }
            messageResponse.respond(null, true);
        });


        BridgeRegistry.register("NAVIGATOR_MODULE", "NAVIGATOR_POP", (object, messageResponse) -> {
            final Activity topActivity = activityProvider.get();
            if (topActivity == null || topActivity.isFinishing()) {
                Logger.error(logTag, "栈内无Activity，无法关闭. %s", object.toString());
                messageResponse.respond(null, false);
                return;
            }
            // finish() only requests closing, so true is sent once the request is made, not once
            // the Activity is gone.
            topActivity.finish();
            messageResponse.respond(null, true);
        });

        BridgeRegistry.register("NAVIGATOR_MODULE", "NAVIGATOR_OPEN_URL", (object, messageResponse) -> {
            final Activity topActivity = activityProvider.get();
            if (topActivity == null || topActivity.isFinishing()) {
                Logger.error(logTag, "栈内无Activity，无法使用URL打开页面. %s", object.toString());
                messageResponse.respond(null, false);
                return;
            }
            String url = null;
            try {
                // getString throws when URL is absent, which answers false before any intent is
                // built.
                url = ((JSONObject) object.getParams()).getString("URL");
            } catch (Exception e) {
                Logger.error(logTag, "解析URL参数异常: %s\n%s", object.toString(), e);
                messageResponse.respond(null, false);
                return;
            }

            // Drop escaping backslashes and a slash right before the query string.
            Uri uri = TextUtils.isEmpty(url) == false ? Uri.parse(url.replaceAll("\\\\", "").replaceAll("/\\?", "?")) : null;
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            PackageManager packageManager = topActivity.getPackageManager();
            // resolveActivity returns null when no installed Activity matches, and that case is
            // answered false instead of being started.
            if (intent.resolveActivity(packageManager) != null) {
                topActivity.startActivity(intent);
                messageResponse.respond(null, true);
            } else {
                Logger.error(logTag, "intent不匹配，无法使用URL打开页面. %s", object.toString());
                messageResponse.respond(null, false);
            }
        });

        BridgeRegistry.register("HUD_MODULE", "SHOW_SUCCESS_HUD",
                (object, messageResponse) -> {
                    try {
                        JSONObject jsonObject = ((JSONObject) object.getParams());
                        // isNull is true for a missing MESSAGE and also for an explicit JSON null,
                        // and both show the shared success text.
                        if (jsonObject.isNull("MESSAGE")) {
                            ToastUtils.show(AppConstants.successText.get());
                        }
                        else {
                            ToastUtils.show(jsonObject.getString("MESSAGE"));
                        }
                        messageResponse.respond(null, true);
                    } catch (JSONException e) {
                        Logger.error(logTag, "参数解析异常: %s\n%s", object.toString(), e);
                        messageResponse.respond(null, false);
                    }

                });
        BridgeRegistry.register("HUD_MODULE", "SHOW_ERROR_HUD",
                (object, messageResponse) -> {
                    try {
                        JSONObject jsonObject = ((JSONObject) object.getParams());
                        // MESSAGE is required here, because getString throws JSONException when it
                        // is absent, so no toast is shown and the answer is false.
                        ToastUtils.show(jsonObject.getString("MESSAGE"));
                        messageResponse.respond(null, true);
                    } catch (JSONException e) {
                        Logger.error(logTag, "参数解析异常: %s\n%s", object.toString(), e);
                        messageResponse.respond(null, false);
                    }

                });
    }
}
