/*
 * Wraps the library's CaptureManager to log scan results and to replace its camera-failure
 * handling with a dialog. The activity reference is read by the dialog listeners to finish the
 * screen or open settings. The released flag, set in onDestroy, stops the dialog from appearing
 * after teardown. The owning activity forwards its lifecycle calls here.
 */
package belmevo.app.ui.track.trackinputscan;

import android.app.Activity;
import android.app.AlertDialog;

import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.CompoundBarcodeView;

import core.app.common.tracking.Analytics;
import app.res.keys.AppConstants;
import app.res.keys.DialogRes;
import core.app.resources.strings.TextRes;

class ScanCaptureManager extends CaptureManager {
    /**
     * Package-visible so the three dialog listeners can finish this activity or start settings
     * from it.
     */
    Activity activity;
    private boolean released = false;

    ScanCaptureManager(Activity activity, CompoundBarcodeView barcodeView) {
        super(activity, barcodeView);
        this.activity = activity;
    }

    @Override
    protected void returnResult(BarcodeResult result) {
        super.returnResult(result);

        // Logs the decoded barcode format name after the base class has handled the result.
        Analytics.sendLabeledEvent("条形码扫描业务", "成功", "编码类型:" + result.getBarcodeFormat().toString());
    }

    /**
     * 相机无法打开时的处理
     * <p>
     * 如果未考虑用户退出操作将会导致，在 stopped 状态弹 Dialog 的问题
     */
    @Override
    protected void displayFrameworkBugMessageAndExit() {

        // Skips the dialog when the activity is already finishing or this manager has been
        // destroyed.
        if (!activity.isFinishing() && !released) {
            AlertDialog.Builder alertBd = new AlertDialog.Builder(activity);
            alertBd.setTitle(DialogRes.titleInfo.text());
            alertBd.setMessage(TextRes.unavailableMessage.text());
            // Cancel and back both finish the activity, while the settings button leaves it open
            // behind the settings page.
            alertBd.setNegativeButton(DialogRes.buttonCancel.text(), new FinishOnNegativeListener(this));
            alertBd.setPositiveButton(AppConstants.goToSettings.text(), new OpenSettingsClickListener(this));
            alertBd.setOnCancelListener(new FinishOnCancelListener(this));
            alertBd.show();

            // The failure event is sent only when the dialog is actually shown.
            Analytics.sendLabeledEvent("条形码扫描业务", "失败", "无法打开摄像头");
        }
    }

    @Override
    public void onDestroy() {
        // The flag is set only after super.onDestroy() returns, and displayFrameworkBugMessageAndExit() checks it to skip the dialog after
        // release.
        super.onDestroy();
        released = true;
    }
}
