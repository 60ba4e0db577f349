/*
 * Shows a modal captcha dialog that fetches a captcha image, takes the typed code, submits it for
 * verification and finishes the activity on success or cancel. onCreateDialog creates the manager
 * and wires the image and result callbacks, the refresh area and the keyboard Done action, and
 * wires both buttons through the show listener. onResume registers the track record presenter and
 * fetches an image unless one is already loading. onDestroy and onSaveInstanceState cancel pending
 * requests.
 */
package app.captcha.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;

import app.track.res.keys.CaptchaRes;
import app.res.keys.DialogRes;
import app.track.res.keys.TipsRes;
import app.ids.LayoutIds;
import app.track.databinding.ViewIds;
import app.track.databinding.DrawableIds;
import belmevo.app.application.dagger.AppComponent;
import app.trackrecord.listener.TrackRecordPresenter;

import belmevo.app.commonbusinesslayer.captcha.CaptchaManager;

import java.util.List;

public class CaptchaDialogFragment extends androidx.fragment.app.DialogFragment {

    /**
     * Package-visible fields are read and written directly by the listener classes in this
     * package.
     */
    ImageView pinImage;
    TextView changePinText;
    private TextView tipsText;
    private View changePinLayout;
    TextInputLayout textInputLayout;
    CaptchaManager presenter;
    /**
     * Tracking numbers from the CaptchaTrackNoList argument, loaded as records once the code is
     * accepted.
     */
    List<String> trackNoList;
    TrackRecordPresenter captchaController;

    @Override
    public void onCancel(DialogInterface dialog) {
        // Hides the keyboard from the focused view before cancelling, because the window keeps the
        // keyboard visible; this is skipped when nothing has focus.
        View focusedView = getActivity().getCurrentFocus();
        if (focusedView != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager.isActive()) {
                inputMethodManager.hideSoftInputFromWindow(
                        focusedView.getWindowToken(), 0);
            }
        }
        super.onCancel(dialog);
        captchaController.unregister();
        getActivity().finish();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        // Back presses do not cancel the dialog; the user leaves through the Cancel button.
        setCancelable(false);
        // Throws if the fragment was created without arguments.
        trackNoList = getArguments().getStringArrayList("CaptchaTrackNoList");

        AppComponent appComponent = AppComponent.get();
        presenter = new CaptchaManager(appComponent.getApiService(), appComponent.getRequestQueue());
        captchaController = new TrackRecordPresenter(null);
        View dialogView = getActivity().getLayoutInflater().inflate(LayoutIds.fragment_captcha_dialog, null);
        tipsText = (TextView) dialogView.findViewById(ViewIds.tv_tips);
        changePinText = (TextView) dialogView.findViewById(ViewIds.tv_pin_change);
        pinImage = (ImageView) dialogView.findViewById(ViewIds.iv_pin);
        textInputLayout = (TextInputLayout) dialogView.findViewById(ViewIds.text_input_layout);
        textInputLayout.setHintEnabled(false);
        textInputLayout.setErrorEnabled(false);
        changePinLayout = dialogView.findViewById(ViewIds.ll_change_pin);
        tipsText.setText(TipsRes.tips.getValue("-8"));
        changePinText.setText(CaptchaRes.changePinLabel.getText());

        // 设置图片回调
        presenter.setImageCallback(new CaptchaImageCallback(this));

        // 点击刷新验证码
        changePinLayout.setOnClickListener(new RefreshCaptchaClickListener(this));

        // 点击软键盘上的确定按钮时提交验证码
        textInputLayout.getEditText().setOnEditorActionListener(new CaptchaEditorActionListener(this));

        // 关闭输入建议
        textInputLayout.getEditText().setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        // Buttons get null listeners here; the real handlers are attached once the dialog is shown
        // and the buttons exist.
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView)
                .setNegativeButton(DialogRes.buttonCancel.getText(), null)
                .setPositiveButton(DialogRes.buttonOk.getText(), null);
        final AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setOnShowListener(new CaptchaDialogShowListener(this, dialog));
        // 验证结果回调
        presenter.setValidationCallback(new CaptchaResultListener(this));
        // Keeps the keyboard open while the dialog shows, so the code can be typed at once.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending captcha calls and drops the registration made in onResume.
        presenter.cancelRequests();
        captchaController.unregister();
    }

    @Override
    public void onResume() {
        super.onResume();
        captchaController.register();
        // 请求验证码
        if (!presenter.isRequestRunning()) {
            // Skipped while a fetch is running, so resuming mid-fetch sends no duplicate request;
            // the loading image stays until the image callback replaces it.
            pinImage.setImageResource(DrawableIds.loading_state_image);
            presenter.requestCaptcha();
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // 取消所有网络请求
        presenter.cancelRequests();
        // onResume starts a fresh fetch when the fragment returns.
        super.onSaveInstanceState(outState);
    }

}
