/*
 * Maps navigation payload type codes 10001 to 10005 onto screen starts and dialog actions on the
 * given activity, returning true for each code it handles. handleRangeOne is final, so subclasses
 * change behaviour only through handleRangeTwo or handleNavigation, both of which report false
 * unless overridden.
 */
package app.main.startup;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Map;

import app.progress.dialog.ContentProgressDialog;
import app.track.databinding.AnimRes;
import app.core.ui.user.container.AppContainer;
import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.ui.user.userentrance.UserEntranceActivity;
import belmevo.app.ui.user.userplan.viewmodel.UserPlanActivity;
import belmevo.app.uikit.activityandfragment.YQFragmentActivity;
import belmevo.app.uikit.activityandfragment.dialog.ConfirmDialogFragment;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

public abstract class NavigationHandler
    extends belmevo.app.uikit.utils.navigation.NavigationHandler {

  public NavigationHandler(AppCompatActivity activity,
      SingleUIEvent<NavigationPayload> navigationEvent) {
    super(activity, navigationEvent);
  }

  @Override
  protected final boolean handleRangeOne(AppCompatActivity activity, NavigationPayload payload) {
    switch (payload.type) {
      case 10001: {
        // 10001 opens the user entrance screen sliding up from the bottom.
        activity.startActivity(new Intent(activity, UserEntranceActivity.class));
        activity.overridePendingTransition(
                AnimRes.slide_in_bottom, AnimRes.true_fade_out);
        return true;
      }
      // 10002 opens the user plan screen with a right-to-left slide.
      case 10002:
        activity.startActivity(new Intent(activity, UserPlanActivity.class));
        activity.overridePendingTransition(AnimRes.slide_in_right, AnimRes.slide_out_left);
        return true;
      // 10003 shows a cancelable progress dialog under a fixed tag that 10004 uses to dismiss it,
      // so the two tag strings must stay identical.
      case 10003: {
        Bundle arguments = new Bundle();
        arguments.putBoolean("cancelable", true);
        AppContainer.getInstance().getDialogManager()
                .showDialog(activity, ContentProgressDialog.class, arguments, "USER_REQUEST_DIALOG_FRAGMENT");
        return true;
      }
      case 10004:
        AppContainer.getInstance().getDialogManager()
                .dismissDialog(activity, "USER_REQUEST_DIALOG_FRAGMENT");
        return true;
      // 10005 needs payload.data to be a Map holding String values for TITLE, MESSAGE,
      // POSITIVE_TEXT and NEGATIVE_TEXT plus a Bundle under CONTEXT; any other types fail the
      // casts.
      case 10005: {
        @SuppressWarnings("unchecked")
        Map<String, Object> params = (Map<String, Object>) payload.data;
        Bundle arguments = ConfirmDialogFragment.createArguments(
                (String) params.get("TITLE"),
                (String) params.get("MESSAGE"),
                (String) params.get("POSITIVE_TEXT"),
                (String) params.get("NEGATIVE_TEXT"),
                false
        );

        Intent intent = new Intent(activity, YQFragmentActivity.class);
        intent.putExtras(arguments);
        intent.putExtra("CONTEXT", (Bundle) params.get("CONTEXT"));
        // The request code equals the payload type, so the result returns to onActivityResult with
        // request code 10005.
        activity.startActivityForResult(intent, 10005);
        return true;
      }
    }
    // Any other type code returns false, meaning not handled here.
    return false;
  }

  /**
   * Range-two payloads go to handleNavigation, so a subclass may override either name.
   */
  @Override
  protected boolean handleRangeTwo(AppCompatActivity activity, NavigationPayload payload) {
    return handleNavigation(activity, payload);
  }

  /**
   * 默认不处理,由子类实现
   */
  protected boolean handleNavigation(AppCompatActivity activity, NavigationPayload payload) {
    return false;
  }
}
