/*
 * Fills the track edit layout for the email input screen. A common app bar goes into the app bar
 * container and the email input page into the content container. Both take their texts from
 * resource keys, and the page is bound to the view model's email observable and to click listeners
 * that call back into the view model.
 */
package belmevo.app.ui.user.page.usercenter.trackemailinput.view;

import app.ids.LayoutIds;
import app.ui.user.databinding.PageUserTrackEmailInputBinding;
import app.res.keys.AppConstants;
import app.lib.resource.keys.PageTitles;
import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.ui.binding3.AppBarView;
import app.ui.binding3.TrackEditLayoutBinding;
import app.ui.binding4.BindingUtils;

import belmevo.app.ui.user.page.usercenter.trackemailinput.viewmodel.UserTrackEmailInputViewModel;

public class EmailInputBinder extends BaseBinder<UserTrackEmailInputViewModel, TrackEditLayoutBinding> {
    @Override
    protected void bindValues(BindingScope bs, UserTrackEmailInputViewModel viewModel, TrackEditLayoutBinding binding) {
        AppBarView appBarView = (AppBarView) BindingUtils.inflateBinding(binding.appbarContainer, LayoutIds.appbar_common_primary);
        appBarView.setTitle(PageTitles.emailInput.getText());
        // Back navigation posts navigation type 1 through NavigateBackListener.
        appBarView.setNavigationClick(new NavigateBackListener(this, viewModel));
        PageUserTrackEmailInputBinding input = (PageUserTrackEmailInputBinding) BindingUtils.inflateBinding(binding.contentContainer, LayoutIds.page_user_track_email_input);
        input.setDescription(AppConstants.emailInputDescription.getText());
        input.setEmail(viewModel.email);
        input.setClearClick(new ClearEmailListener(this, viewModel));
        // Focus goes to the edit text once the page has been inflated and bound to the email.
        input.emailInput.editText.requestFocus();
        input.setButtonText(AppConstants.confirm.getText());
        input.setSubmitClick(new SubmitClickListener(this, viewModel));
    }
}
