/*
 * Opens at most one activity per call. checkUpdate runs first, and once it starts the update
 * dialog the clipboard is not read at all. State lives in two places. The static updateOfferedBy
 * is compared by identity with the current version checker. The last clipboard text seen is stored
 * in TrackPreferences. Both dialogs start from the current activity when there is one, and
 * otherwise from the application context in a new task.
 */
package app.core.feature.main.startup;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.List;

import app.di.AppContext;
import app.main.util.log.Logger;
import app.track.preferences.TrackPreferences;
import belmevo.app.application.dagger.AppComponent;
import belmevo.app.commonbusinesslayer.TrackNOValidation;
import belmevo.app.commonbusinesslayer.VersionControl.VersionChecker;
import belmevo.app.commonbusinesslayer.VersionControl.VersionControlConstant;
import belmevo.app.trackrecorddal.TrackRecordDal;
import belmevo.app.ui.base.dialog.copyNo.CopyTrackNoActivity;
import belmevo.app.ui.base.dialog.version.VersionDialogFragment;
import belmevo.app.uikit.activityandfragment.YQFragmentActivity;

/**
 * 启动检查
 * <p>
 * Runs each time the tracking page comes to the front (once the first-run guide is done) and
 * shows at most one prompt:
 * <ol>
 * <li>the update dialog, when the version checker knows of a newer version: every time while an
 * update is required, once per run of the app while it is optional;</li>
 * <li>otherwise, when the clipboard holds a text not seen before that contains a tracking number
 * not on the list yet, the dialog offering to add that number. The tracking quota applies: with
 * the list full nothing is offered.</li>
 * </ol>
 */
public final class StartupChecker {
    /**
     * Log tag: the simple class name.
     */
    public static final String TAG = StartupChecker.class.getSimpleName();

    /**
     * The version checker of the run of the app in which the optional update was offered; each run
     * (each application) has its own.
     */
    private static VersionChecker updateOfferedBy;

    /**
     * Not instantiable; everything is static.
     */
    private StartupChecker() {
    }

    public static void check() {
        AppComponent component = AppComponent.getInstance();
        Activity activity = component.getAppUtils().get();
        // When getAppUtils() gives no activity, the application context stands in, and start then
        // adds FLAG_ACTIVITY_NEW_TASK for it.
        Context context = activity != null ? activity : AppContext.getContext();
        // The early return keeps the update dialog and the clipboard offer from opening together.
        if (checkUpdate(component, context)) {
            return;
        }
        checkClipboard(component, context);
    }

    private static boolean checkUpdate(AppComponent component, Context context) {
        VersionControlConstant.VersionState state = component.getVersionChecker().getState();
        // MUST_UPDATE shows on every call. CAN_UPDATE shows only while updateOfferedBy is not the
        // current checker instance: the first offer stores the checker, so later calls with that
        // same checker find them equal and skip. Any other state shows nothing.
        boolean show = state == VersionControlConstant.VersionState.MUST_UPDATE
                || (state == VersionControlConstant.VersionState.CAN_UPDATE
                && updateOfferedBy != component.getVersionChecker());
        if (!show) {
            return false;
        }
        // Stored for MUST_UPDATE as well. That case never reads the field, so the store does no
        // harm.
        updateOfferedBy = component.getVersionChecker();
        Logger.log(TAG, "提示更新 %s", state);
        Intent intent = new Intent(context, YQFragmentActivity.class);
        // The host activity receives the dialog fragment by class name in the CLASS_NAME extra.
        intent.putExtra("CLASS_NAME", VersionDialogFragment.class.getName());
        start(context, intent);
        // true tells check to skip the clipboard on this call.
        return true;
    }

    private static void checkClipboard(AppComponent component, Context context) {
        String text = readClipboard(context);
        // Null covers four cases: no clipboard service, no clip, no item, or no text. Blank text
        // after trimming also ends here. In all these cases nothing is stored.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        TrackPreferences preferences = component.getTrackPreferences();
        // Each clipboard text is looked at once, so dismissing the offer does not bring it back.
        if (TextUtils.equals(text, preferences.getClipboardText())) {
            return;
        }
        // Saved before any number checks. So a text with no valid number, with a number already
        // tracked, or arriving while the list is full is also not looked at again. Only a
        // different text triggers the next check.
        preferences.setClipboardText(text);

        List<String> numbers = TrackNOValidation.getValidNumbers(text);
        if (numbers.isEmpty()) {
            return;
        }
        // Only the first valid number of the text is offered, even if the text holds several.
        String trackNo = numbers.get(0);
        TrackRecordDal records = component.getTrackRecordDal();
        // A number already recorded ends the check. Later numbers in the same text are not tried.
        if (records.getValidRecord(trackNo) != null) {
            return;
        }
        // The quota counts only unfinished records. Example: with a sync count of 100, 100
        // unfinished records means nothing is offered, while 99 lets the dialog open.
        if (records.getUnfinishedRecords().size() >= component.getTrackNoSyncPresenter().getSyncCount()) {
            Logger.log(TAG, "单号数量已达上限,不提示剪贴板单号");
            return;
        }
        Logger.log(TAG, "剪贴板中有新单号");
        Intent intent = new Intent(context, CopyTrackNoActivity.class);
        // The chosen number travels under the trackNo extra key.
        intent.putExtra("trackNo", trackNo);
        start(context, intent);
    }

    private static String readClipboard(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null || !clipboard.hasPrimaryClip()) {
            return null;
        }
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }
        // Only the first item of the clip is read. coerceToText also gives text for items that are
        // not plain text. The result is trimmed, so surrounding whitespace alone does not make the
        // same text look new.
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? null : text.toString().trim();
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK. When the context is an Activity, the dialog joins that
        // activity's task instead.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
