/*
 * Base for the dialogs here, turning a button press or a cancel into a result. The result code is
 * written as "ACTION_TYPE" into the host activity's own intent, together with any "CONTEXT" bundle
 * from the arguments. sendResultWithExtra also writes an "EXTRA" bundle. A YQFragmentActivity host
 * takes that intent as its result and finishes, while any other host passes it to
 * FragmentHelper.dispatchActivityResult.
 */
package belmevo.app.uikit.activityandfragment.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.main.util.log.Logger;
import belmevo.app.uikit.activityandfragment.YQFragmentActivity;
import belmevo.app.uikit.utils.fragment.FragmentHelper;

/**
 * 所有Dialog继承的基类
 */
public class BaseDialogFragment extends DialogFragment {
    public static final String TAG = "belmevo.app.uikit.activityandfragment.a.j";


    /**
     * 发送结果
     * @param result 结果（这里仅传递整数）
     */
    public void sendResult(int result) {
        Activity activity = getActivity();
        if (activity == null) {
            //不应该，异常
            Logger.error(TAG, "获得 Activity 为空");
            return;
        }
        // The activity's own intent is changed in place, so the keys written here stay on it after
        // the call.
        Intent intent = activity.getIntent();
        //传递结果类型
        intent.putExtra("ACTION_TYPE", result);
        if (getArguments() != null) {
            // Returns the caller's "CONTEXT" bundle unchanged, so the receiver gets back whatever
            // was stored under that key; it is null if absent.
            intent.putExtra("CONTEXT", getArguments().getBundle("CONTEXT"));
        }
        // The standalone host exists only to show this dialog, so finishing it also ends the
        // dialog.
        if (activity instanceof YQFragmentActivity) {
            //独立的activity，主动返回
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            //非独立的activity上的fragment，交给fragment管理分发机制处理
            FragmentHelper.dispatchActivityResult(this, Activity.RESULT_OK, intent);
        }

    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The subclasses here use 1 and 2 for buttons, so -1 lets the receiver tell a cancel apart
        // from a button press.
        super.onCancel(dialog);
        //取消时结果类型为 -1
        sendResult(-1);
    }

    /**
     * 发送结果，包含额外的数据
     * @param result 结果（这里仅传递整数）
     */
    protected void sendResultWithExtra(int result,Bundle extra) {
        Activity activity = getActivity();
        if (activity == null) {
            //不应该，异常
            Logger.error(TAG, "获得 Activity 为空");
            return;
        }
        // The steps match sendResult, except that the extra bundle is also written.
        Intent intent = activity.getIntent();
        //传递结果类型
        intent.putExtra("ACTION_TYPE", result);
        // A null extra goes on as null.
        intent.putExtra("EXTRA", extra);

        if (getArguments() != null) {
            intent.putExtra("CONTEXT", getArguments().getBundle("CONTEXT"));
        }
        if (activity instanceof YQFragmentActivity) {
            //独立的activity，主动返回
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            //非独立的activity上的fragment，交给fragment管理分发机制处理
            FragmentHelper.dispatchActivityResult(this, Activity.RESULT_OK, intent);
        }
    }
}
