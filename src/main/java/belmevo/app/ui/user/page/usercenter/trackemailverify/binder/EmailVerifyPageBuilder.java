/*
 * Wires UserTrackEmailVerifyViewModel into the verify layout. It inflates an app bar and a page
 * view into the root binding, sets fixed texts, and connects the email and code fields. It also
 * attaches click listeners that call back into the view model. Only the countdown is bound through
 * the BindingScope, so the resend label and its enabled state follow countDownSeconds as it ticks.
 */
package belmevo.app.ui.user.page.usercenter.trackemailverify.binder;

import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.ids.LayoutIds;
import app.res.keys.AppConstants;
import app.core.res.keys.StringKeys;
import app.core.res.keys.TextKeys;
import app.ui.binding3.AppBarView;
import app.ui.binding3.TrackEditLayoutBinding;
import app.ui.binding4.BindingUtils;
import app.core.ui.user.databinding.EmailVerifyView;

import belmevo.app.ui.user.page.usercenter.trackemailverify.viewmodel.UserTrackEmailVerifyViewModel;

public class EmailVerifyPageBuilder extends BaseBinder<UserTrackEmailVerifyViewModel, TrackEditLayoutBinding> {
    @Override
    protected void bindValues(BindingScope bindingScope, UserTrackEmailVerifyViewModel viewModel, TrackEditLayoutBinding bindingInstance) {
        //appbar
        AppBarView appBarBinding = (AppBarView) BindingUtils.inflateBinding(bindingInstance.appBar, LayoutIds.appbar_common_primary);
        appBarBinding.setTitle(StringKeys.VERIFY_EMAIL_TITLE.getText());
        appBarBinding.setNavigationClickListener(new NavigateBackClickListener(this, viewModel));
        //内容
        EmailVerifyView pageBinding = (EmailVerifyView) BindingUtils.inflateBinding(bindingInstance.content, LayoutIds.page_user_track_email_verify);
        (pageBinding).setDescription(StringKeys.EMAIL_DESCRIPTION.getText().replace("{0}", ""));//描述邮箱
        pageBinding.setEmail(viewModel.email);
        pageBinding.setCodeHint(AppConstants.VERIFY_CODE_HINT.getText());
        pageBinding.bindCode(viewModel.code);
        // Focus goes to the code input so the code can be typed without first tapping the field.
        pageBinding.binding.codeInput.requestFocus();
        pageBinding.setResendClickListener(new ResendCodeClickListener(this, viewModel));
        //add倒计时
        bindingScope.bindSingle(viewModel.countDownSeconds, new ResendCountDownTextUpdater(this, pageBinding));
        //验证码
        pageBinding.setVerifyLabel(AppConstants.VERIFY.getText());
        // The verify button only calls verifyCode; the typed code is read from viewModel.code when
        // the request is built.
        pageBinding.setVerifyClickListener(new VerifyCodeClickListener(this, viewModel));
        //提示文字
        pageBinding.setHeaderText(TextKeys.VERIFY_TIP_HEADER.getText());
        pageBinding.setFooterText(TextKeys.VERIFY_TIP_FOOTER.getText());
        pageBinding.setNoteText(TextKeys.VERIFY_TIP_NOTE.getText());
        pageBinding.setCloseClickListener(new CloseNavigationClickListener(this, viewModel));
    }
}
