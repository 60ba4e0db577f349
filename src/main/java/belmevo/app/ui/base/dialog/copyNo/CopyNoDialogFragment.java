/*
 * Non-cancelable dialog that offers to track the number passed in the "message" argument, with an
 * optional memo. onCreateDialog builds the view and an AlertDialog. DialogShowListener gives the
 * buttons their real handlers once the dialog is shown, and TrackNoTextWatcher gates the OK
 * button. Both buttons end in onCancel, which finishes the host activity, so the dialog and its
 * activity close together.
 */
package belmevo.app.ui.base.dialog.copyNo;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputLayout;

import app.res.keys.AppConstants;
import app.res.keys.DialogRes;
import app.ids.LayoutIds;
import app.resource.drawable.StyleIds;
import app.track.databinding.ViewIds;
import belmevo.app.application.dagger.AppComponent;

import belmevo.app.trackrecorddal.TrackRecordDal;

/**
 * 提示用户是否有需要关注的单号，可以自行决定添加或者不添加
 */
public class CopyNoDialogFragment extends DialogFragment {
    public static final String TAG = "belmevo.app.ui.base.dialog.copyNo.e";

    /**
     * Package-private so the listeners and the text watcher in this package can read the inputs.
     */
    EditText trackNoInput, memoInput;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back press and outside touch do not cancel, so the dialog closes only through its
        // buttons.
        setCancelable(false);
        final Bundle bundle = getArguments();
        String title = AppConstants.copyDialogTitle.getText();
        View view = getActivity().getLayoutInflater().inflate(LayoutIds.dialog_copy_track_no, null);
        //标题
        TextView tv_title = (TextView) view.findViewById(ViewIds.tv_title);
        tv_title.setText(title);

        //单号输入
        trackNoInput = (EditText) view.findViewById(ViewIds.track_no_input_layout);
        trackNoInput.setHint(AppConstants.trackNoHint.getText());
        //备注输入
        TextInputLayout memoLayout = (TextInputLayout) view.findViewById(ViewIds.memo_input_layout);
        memoInput = memoLayout.getEditText();
        memoInput.setHint(AppConstants.memoHint.getText());

        // 如果记录已经存在了就关闭activity
        String trackNo = bundle.getString("message");
        TrackRecordDal trackRecordDao = AppComponent.getInstance().getTrackRecordDal();
        // If the number is already tracked, the host activity is told to finish; the dialog is
        // still built and returned below.
        if (trackRecordDao.findRecord(trackNo) != null) {
            getActivity().finish();
        }
        // The text is set before the watcher is added below, so this initial value does not change
        // the OK button's enabled state.
        trackNoInput.setText(trackNo);
        //默认获取焦点
        trackNoInput.requestFocus();
        //弹框
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), StyleIds.YQ_Theme_MaterialComponents_Dialog_CopyNoDialog);
        //dialog选项
        builder.setView(view)
                .setPositiveButton(DialogRes.buttonOk.getText(), null)      //点击事件在onShowListener中设置
                .setNegativeButton(DialogRes.buttonCancel.getText(), null);
        // The builder was given null button listeners so AlertDialog does not dismiss on click;
        // DialogShowListener attaches the handlers after show, when the buttons exist.
        final AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogShowListener(this, trackRecordDao));

        //改变监听
        TextWatcher watcher = new TrackNoTextWatcher(this, dialog);
        trackNoInput.addTextChangedListener(watcher);
        memoInput.addTextChangedListener(watcher);

        // 打开时自动弹出键盘
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        return dialog;
    }

    /**
     * 取消对话框时关闭activity
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //关闭软键盘
    @Override
    public void onStop() {
        // Hides the keyboard before super.onStop, using the focused view's window token; nothing
        // happens if no view has focus.
        View v = getActivity().getCurrentFocus();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getContext().
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
        super.onStop();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
