/*
 * Builds the authorization page inside the edit layout and connects it to UserOAuthViewModel.
 * onBindingReady fills the toolbar and page containers with static content: the title, the close
 * icon, spacing between checkboxes, the agreement description and the button texts. bindValues
 * attaches the click listeners and binds loadState and user to LoadStateComputer and
 * OAuthGroupComputer. These update visibility and rebuild the scope checkboxes. Each listener and
 * computer keeps the model and page binding it needs.
 */
package belmevo.app.ui.user.page.oauth.view;

import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.LinearLayout;

import app.di.AppContext;
import app.ui.binding3.ToolbarBinding;
import app.ui.binding3.TrackEditLayoutBinding;
import app.ui.binding4.BindingUtils;
import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.track.databinding.ColorIds;
import app.resource.drawable.DimenIds;
import app.ids.ImageResources;
import app.ids.LayoutIds;
import app.ui.user.databinding.PageUserAuthorizeBinding;
import app.res.keys.DialogRes;
import app.res.keys.ErrorOtherRes;
import app.res.keys.OauthRes;

import belmevo.app.ui.user.page.oauth.viewmodel.UserOAuthViewModel;
import belmevo.app.uikit.utils.ResourceUtils;

public class OAuthBinder extends BaseBinder<UserOAuthViewModel, TrackEditLayoutBinding> {
    @Override
    protected void onBindingReady(TrackEditLayoutBinding mainBinding) {
        super.onBindingReady(mainBinding);
        ToolbarBinding toolbarBinding = (ToolbarBinding) BindingUtils.inflateBinding(mainBinding.toolbarContainer, LayoutIds.toolbar_common_surface);
        toolbarBinding.setTitle(OauthRes.pTitle.getString());
        toolbarBinding.closeButton.setBackgroundResource(ImageResources.ic_clear_black_24dp);
        toolbarBinding.getRoot().setBackgroundResource(ColorIds.color_surface_4dp);
        PageUserAuthorizeBinding binding = (PageUserAuthorizeBinding) BindingUtils.inflateBinding(mainBinding.pageContainer, LayoutIds.page_user_authorize);
        binding.setAppContext(AppContext.getInstance());

        // The divider drawable is given only a size of margin_8 in both directions, so it spaces
        // out the scope checkboxes that OAuthGroupComputer adds later.
        binding.container.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        GradientDrawable dividerDrawable = new GradientDrawable();
        dividerDrawable.setSize(ResourceUtils.getDimenPixelSize(DimenIds.margin_8), ResourceUtils.getDimenPixelSize(DimenIds.margin_8));
        binding.container.setDividerDrawable(dividerDrawable);

        String serviceProtocol = OauthRes.serviceAgreementDesc.getString();
        String serviceAgreement = OauthRes.fieldServiceAgreement.getString();

        // The agreement name goes into the {0} slot and is then coloured with the primary color.
        // Example: the template "Read {0}" with the name "Terms" gives "Read Terms", with start 5
        // and a span from 5 to 10.
        SpannableString spannableString = new SpannableString(serviceProtocol.replace("{0}", serviceAgreement));
        // If the name were not found, start would be -1 and setSpan would reject the range, so the
        // description template has to contain the placeholder.
        int start = spannableString.toString().indexOf(serviceAgreement);
        ForegroundColorSpan yellowSpan = new ForegroundColorSpan(ResourceUtils.getColor2(binding.getRoot().getContext(), ColorIds.color_primary));
        spannableString.setSpan(yellowSpan, start, start + serviceAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.setDescription(spannableString);
        binding.setButtonText(OauthRes.btnOauth.getString());
        // These texts label the page's button block: its action click requests authorization and
        // its secondary click opens the carrier list.
        binding.buttonBinding.setPrimaryText(ErrorOtherRes.networkOtherError.getString());
        binding.buttonBinding.setSecondaryText(DialogRes.buttonRefresh.getString());

    }

    @Override
    protected void bindValues(BindingScope scope, final UserOAuthViewModel model, TrackEditLayoutBinding mainBinding) {
        ToolbarBinding toolbarBinding = (ToolbarBinding) BindingUtils.inflateBinding(mainBinding.toolbarContainer, LayoutIds.toolbar_common_surface);
        toolbarBinding.setNavigationListener(new ToolbarNavigationListener(this, model));
        PageUserAuthorizeBinding binding = (PageUserAuthorizeBinding) BindingUtils.inflateBinding(mainBinding.pageContainer, LayoutIds.page_user_authorize);
        binding.setOnSecondaryClickListener(new SecondaryClickListener(this, model));

        // Each new load state or user value is handed to its computer, which updates this page
        // binding.
        scope.bindSingle(model.loadState, new LoadStateComputer(this, binding));

        scope.bindSingle(model.user, new OAuthGroupComputer(this, binding, model));

        binding.buttonBinding.setOnActionClickListener(new ActionClickListener(this, model));
    }
}
