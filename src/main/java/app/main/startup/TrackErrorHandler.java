/*
 * Turns failed track query events into screens for the user while the app is in the foreground.
 * Only events with result type -1 are handled: error -8 opens a captcha dialog listing the
 * affected track numbers, and any other negative code opens an error screen whose text comes from
 * getErrorMessage. The instance subscribes to the app event bus when constructed.
 */
package app.main.startup;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.captcha.dialog.CaptchaDialogFragment;
import app.res.keys.DialogRes;
import app.res.keys.ErrorCodeRes;
import app.res.keys.ErrorOtherRes;
import belmevo.app.application.dagger.AppComponent;
import belmevo.app.commonbusinesslayer.trackmerge.QueryEvent;
import belmevo.app.fundamental.Tools.ActivityProvider;
import belmevo.app.trackrecorddal.TrackRecord;
import belmevo.app.ui.base.dialog.text.TrackRetActivity;
import belmevo.app.uikit.activityandfragment.YQFragmentActivity;

import java.util.ArrayList;

public class TrackErrorHandler {
  private final Context context;
  private final ActivityProvider foregroundChecker;

  public TrackErrorHandler(Context context, ActivityProvider foregroundChecker) {
    this.context = context;
    this.foregroundChecker = foregroundChecker;

    AppComponent.getComponent().getEventBus().registerSubscriber(this);
  }

  public String getErrorMessage(int errorCode) {
    // -995, -998 and -999 give the network message, -997 the unknown host message, -996 the
    // generic message with the code; all other codes are looked up in the code table.
    switch (errorCode) {
      case -995:
      case -998:
      case -999:
        return ErrorOtherRes.networkOtherError.getString();
      case -996:
        return ErrorOtherRes.otherError.getString()
            .replace("{0}", String.valueOf(errorCode));
      case -997:
        return ErrorOtherRes.unknownHostError.getString();
      default: {
        String errorMessage = ErrorCodeRes.codeMessages.getValue(String.valueOf(errorCode));
        // Codes missing from the table fall back to the generic text, e.g. 42 gives that text with
        // {0} replaced by 42.
        if (TextUtils.isEmpty(errorMessage)) {
          errorMessage = ErrorOtherRes.otherError.getString()
              .replace("{0}", String.valueOf(errorCode));
        }
        return errorMessage;
      }
    }
  }

  @SuppressWarnings("unused")
  public void onEventMainThread(QueryEvent event) {
    // Events arriving while the app is in the background are dropped, not queued.
    if (!foregroundChecker.isForeground()) return;
    if (event.getResultType() != -1) return;

    int errorCode = event.getErrorCode();

    if (errorCode == -8) {
      // 验证码
      ArrayList<String> regNos = new ArrayList<>();
      // Every record's number is passed to the captcha screen as CaptchaTrackNoList.
      for (TrackRecord record : event.getRecords()) {
        regNos.add(record.getNumber());
      }
      Intent intent = new Intent(context, YQFragmentActivity.class);
      intent.putExtra("CLASS_NAME", CaptchaDialogFragment.class.getName());
      intent.putStringArrayListExtra("CaptchaTrackNoList", regNos);
      // Android requires NEW_TASK when starting an activity from a context that is not an
      // activity.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(intent);
      return;
    }

    // Zero or positive codes on a result type -1 event show nothing.
    if (errorCode < 0) {
      Intent intent = new Intent(context, TrackRetActivity.class);
      intent.putExtra("title", DialogRes.titleError.getString());
      intent.putExtra("message", getErrorMessage(errorCode));
      intent.putExtra("FINISH_ACTIVITY", true);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(intent);
    }
  }
}
