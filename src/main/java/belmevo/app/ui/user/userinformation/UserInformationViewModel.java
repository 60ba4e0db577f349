/*
 * Backs the account information screen. The constructor reads the stored user info and fills items
 * with six rows in enum order: nickname, country, password, social, email and tracked email. The
 * nickname and country rows show stored values; the rest show fixed texts. onItemClick opens the
 * matching dialog or screen. A nickname change flows from the dialog through the activity's
 * onRename to createRequest, whose callbacks write the result into nickname and nicknameItem.
 * refreshCountry updates the country row on resume.
 */
package belmevo.app.ui.user.userinformation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.user.LoginManager2;
import app.user.UserInfo;
import app.res.keys.AppConstants;
import app.res.keys.MessageTemplates;
import app.common.res.keys.ModifyEmailRes;
import app.res.keys.NavigationRes;
import shared.app.res.keys.PasswordRes;
import app.res.keys.Separators;
import app.common.res.keys.SocialRes;
import app.common.res.keys.TrackEmailRes;
import app.image.viewmodel.RequestViewModel;
import app.track.databinding.AnimRes;
import app.ids.Texts;
import app.ui.alias.ChangeAliasDialog;
import app.core.ui.user.container.AppContainer;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.fundamental.Tools.DialogHelper;
import belmevo.app.ui.user.page.usercenter.trackemailmain.UserTrackEmailMainActivity;
import belmevo.app.ui.user.userchangepassword.UserChangePasswordActivity;
import belmevo.app.ui.user.usercountry.UserCountryActivity;
import belmevo.app.ui.user.usermodifyemail.CheckModifyEmailCodeActivity;
import belmevo.app.ui.user.usersocialbinding.UserSocialBindingActivity;
import belmevo.app.uikit.databinding.observable.toolbox.UnreadObservableInt;

public class UserInformationViewModel extends RequestViewModel {


    /**
     * Row kinds that onItemClick switches on; only trackEmail gets an unread badge callback.
     */
    public enum UserInformationItemEnum {
        nickname, country, password, social, email, trackEmail
    }

    public final ObservableList<UserInformationItem> items
            = new ObservableArrayList<>();
    /**
     * Bound in the constructor to the shared unread counter; the tracked email row watches it for
     * its badge.
     */
    public UnreadObservableInt unreadCount =
            new UnreadObservableInt();

    public final ObservableField<String> nickname = new ObservableField<>("");
    UserInformationActivity activity;
    final LoginManager2 userInfoManager;
    final DialogHelper navigator;
    UserInformationItem nicknameItem;
    /**
     * Pending nickname set by onRename and read by both createRequest and the success callback.
     */
    String newNickname;
    private UserInformationItem countryItem;

    {
        // Instance initializer that runs before the constructor body and sets the screen title.
        title.set(NavigationRes.userUser.get());
    }

    @Override
    public ApiJsonRequest createRequest(int requestType) {
        // Sends the new nickname together with the currently stored country. requestType is not
        // used.
        return AppContainer.getInstance().getHttpFactory().modifyUserInfo(newNickname, userInfoManager.getUserInfo().getCountry(), new NicknameChangeCallback(this),
                new NicknameErrorCallback(this));
    }


    UserInformationViewModel(UserInformationActivity activity) {
        this.activity = activity;
        AppContainer globalContainer = AppContainer.getInstance();
        userInfoManager = globalContainer.getLoginManager();
        navigator = globalContainer.getDialogNavigator();

        // Binds the counter to the shared unread counter, using the activity's lifecycle.
        unreadCount.bind(globalContainer.getUnreadCounter(), this.activity.getLifecycle(), "绑定查询邮箱");
        UserInfo userInfo = userInfoManager.getUserInfo();
        // A null or empty nickname shows the default template with the trimmed delimiter removed.
        nickname.set(
                TextUtils.isEmpty(userInfo.getNickname()) ?
                        MessageTemplates.defaultNickname.get().replace(Separators.delimiter.get().trim(), "")
                        :
                        userInfo.getNickname());
        // Kept in a field so the success callback can update its value.
        nicknameItem = new UserInformationItem(this, UserInformationItemEnum.nickname);
        nicknameItem.label.set(MessageTemplates.nicknameLabel.get());
        nicknameItem.value.set(nickname.get());
        items.add(nicknameItem);

        // Kept in a field for refreshCountry.
        countryItem = new UserInformationItem(this, UserInformationItemEnum.country);
        countryItem.label.set(MessageTemplates.countryLabel.get());
        countryItem.value.set(Texts.lookupName(userInfo.getCountry()));
        items.add(countryItem);

        UserInformationItem passwordItem = new UserInformationItem(this, UserInformationItemEnum.password);
        passwordItem.label.set(PasswordRes.passwordLabel.get());
        passwordItem.value.set(AppConstants.passwordHint.get());
        items.add(passwordItem);

        UserInformationItem socialItem = new UserInformationItem(this, UserInformationItemEnum.social);
        socialItem.label.set(SocialRes.socialLabel.get());
        socialItem.value.set(SocialRes.socialHint.get().replace(Separators.delimiter.get().trim(), ""));
        items.add(socialItem);

        UserInformationItem emailItem = new UserInformationItem(this, UserInformationItemEnum.email);
        emailItem.label.set(AppConstants.emailLabel.get());
        emailItem.value.set(ModifyEmailRes.emailHint.get().replace(Separators.delimiter.get().trim(), ""));
        items.add(emailItem);

        // Constructing this row registers the unread badge callback on unreadCount.
        UserInformationItem trackEmailItem = new UserInformationItem(this, UserInformationItemEnum.trackEmail);
        trackEmailItem.label.set(TrackEmailRes.trackEmailLabel.get());
        trackEmailItem.value.set(TrackEmailRes.trackEmailHint.get());
        items.add(trackEmailItem);
    }

    public void onItemClick(UserInformationItemEnum item) {
        switch (item) {
            case nickname:
                UserInfo userInfo = userInfoManager.getUserInfo();
                Bundle bundle = new Bundle();
                // The dialog receives the old nickname under OLD_ALIAS, with a null nickname
                // turned into an empty string.
                bundle.putString("OLD_ALIAS", TextUtils.isEmpty(userInfo.getNickname()) ? "" : userInfo.getNickname());
                navigator.show(activity, ChangeAliasDialog.class,bundle,  "NICKNAMECHANGE");
                // Returns rather than breaks, so showing the dialog skips the slide transition
                // below.
                return;
            case country:
                activity.startActivity(new Intent(activity, UserCountryActivity.class));
                break;
            case password:
                activity.startActivity(new Intent(activity, UserChangePasswordActivity.class));
                break;
            case social:
                activity.startActivity(new Intent(activity, UserSocialBindingActivity.class));
                break;
            case email:
                activity.startActivity(new Intent(activity, CheckModifyEmailCodeActivity.class));
                break;
            case trackEmail:
                // Clears the unread count before opening the tracked email screen.
                unreadCount.clear();
                activity.startActivity(new Intent(activity, UserTrackEmailMainActivity.class));
                break;
        }
        // Each screen-opening case reaches this line and plays the forward slide.
        activity.overridePendingTransition(AnimRes.slide_in_right, AnimRes.slide_out_left);
    }

    public void refreshCountry(){
        UserInfo userInfo = userInfoManager.getUserInfo();
        // If there is no user info, the screen closes instead of updating the row.
        if(userInfo!=null)
            countryItem.value.set(Texts.lookupName(userInfo.getCountry()));
        else
            activity.finish();
    }
}
