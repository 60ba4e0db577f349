/*
 * Builds and drives the settings page. The constructor fills items in a fixed order: section
 * titles, the push switch, two-line and one-line rows, plain "sprator" strings that the adapter
 * draws as dividers, and a sign-out row for signed-in users. Rows call onItemClick with their
 * type, which opens screens, dialogs or intents through the activity. The push switch reaches
 * onPushToggled through PushStateListener. translateItem is kept so the activity can update its
 * subtitle after the translate screen returns.
 */
package belmevo.app.ui.user.setting;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Html;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import app.user.LoginManager2;
import app.resource.KeyResource;
import app.res.keys.AppConstants;
import shared.core.res.keys.DonateRes;
import app.res.keys.ErrorStrings;
import app.res.keys.LanguageRes;
import shared.core.res.keys.LanguageTitleRes;
import app.res.keys.NavigationRes;
import app.res.keys.Separators;
import shared.core.res.keys.TranslateRes;
import app.image.viewmodel.RequestViewModel;
import app.track.databinding.AnimRes;
import app.core.ui.user.container.AppContainer;
import app.di.AppContext;
import app.core.stats.events.Analytics2;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.fundamental.NetworkCommunication.storage.KeyValueStore;
import belmevo.app.ui.user.applanguage.AppLanguageActivity;
import belmevo.app.ui.user.translatelanguage.TranslateLanguageActivity;
import belmevo.app.ui.user.userentrance.UserEntranceActivity;
import belmevo.app.uikit.activityandfragment.webview.WebViewActivity;
import belmevo.app.uikit.utils.ToastUtils;

public class SettingViewModel extends RequestViewModel {

	public enum SettingItemEnum {
		/**
		 * push and rateUs have no case in onItemClick and fall to the default, which does nothing.
		 */
		push, nightMode, appLanguage, translateLanguage, rateUs, share, reportBug, helpTranslate,checkUpdate,signOut,donate
	}

	public SettingItem translateItem;
	public final ObservableList<Object> items = new ObservableArrayList<>();
	private SettingActivity activity;
	/**
	 * True means switch changes are handled; revertPushSwitch sets it to false for one change so
	 * that its own reset is skipped.
	 */
	public boolean ignoreSwitchChange = true;
	private PushItem pushItem;
	private final LoginManager2 account;

	@Override
	public ApiJsonRequest createRequest(int requestType) {
		return null;
	}

	public SettingViewModel(SettingActivity activity) {
		this.activity = activity;

		message.set(AppConstants.pageTitle.getString());
		items.add(new SettingTitleItem(AppConstants.accountTitle.getString()));
		account = AppContainer.getInstance().getLoginManager();
		boolean isLogined = account.isMember();
		// The switch starts on only when push is available, the user is a member, and their stored
		// push setting is on.
		pushItem = new PushItem(this, SettingItemEnum.push, AppContext.isPushAvailable() && isLogined&&AppContainer.getInstance().getUserInfoManager().isPushEnabled());
		items.add(pushItem);
		items.add("sprator");

		// The appearance row is added only on Lollipop and later.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
			items.add(new SettingItem(this, SettingItemEnum.nightMode, KeyResource.KEY.getValue("Appearance"),KeyResource.KEY.getValue("Choose your light or dark theme preference")));
			items.add("sprator");
		}


		String languageCode = AppContainer.getInstance().getAppSettings().getLanguageCode();
		languageCode = AppContainer.getInstance().getLocaleResolver().resolveLanguage(LanguageRes.code,languageCode);
		items.add(new SettingItem(this, SettingItemEnum.appLanguage, AppConstants.appLanguageTitle.getString(),LanguageRes.name.getValue(languageCode)));
		items.add("sprator");
		translateItem = new SettingItem(this, SettingItemEnum.translateLanguage,LanguageTitleRes.translateTitle.getString(),TranslateRes.languageName.getValue(AppContainer.getInstance().getLanguageManager().getCurrentLanguage()));
		items.add(translateItem);
		items.add(new SettingTitleItem(AppConstants.supportTitle.getString()));
		items.add(new TextItem(this, SettingItemEnum.share,NavigationRes.topShare.getString()));
		items.add("sprator");
		items.add(new TextItem(this, SettingItemEnum.donate,DonateRes.donateLabel.getValue("09")));
		items.add("sprator");
		items.add(new TextItem(this, SettingItemEnum.reportBug,AppConstants.reportBugTitle.getString()));
		items.add("sprator");
		items.add(new TextItem(this, SettingItemEnum.helpTranslate,NavigationRes.otherLangEx.getString()));
		items.add("sprator");
		items.add(new SettingItem(this, SettingItemEnum.checkUpdate,ErrorStrings.checkUpdateTitle.getString(),AppConstants.versionLabel.getString()+Separators.versionSeparator.getString()+ AppContext.getVersionName()));

		// Membership is read once here, so the sign-out row reflects the state at construction.
		if (isLogined) {
			items.add("sprator");
			items.add(new SignOutItem(this, SettingItemEnum.signOut));
		}
	}

	/**
	 * Builds an HTML body in which fields with a null value are left out; sendBugReport converts
	 * it with Html.fromHtml.
	 */
	private String buildBugReportBody() {
		StringBuilder body = new StringBuilder();
		body.append("Hello, PARCELHUB!").append("<br/>")
			.append("I found some bugs on this APP.").append("<br/>")
			.append("The following are some details:").append("<br/>")
			.append("---------------<br/>")
			.append("****************<br/>");

		String email;
		// A member's email comes from their account info; otherwise it comes from the user info
		// manager.
		if (account.isMember()) {
			email = account.getUserInfo().getEmail();
		} else {
			email = AppContainer.getInstance().getUserInfoManager().getEmail();
		}
		String uid = KeyValueStore.get("uid");
		String model = android.os.Build.MODEL;
		String version = "Android " + Build.VERSION.RELEASE;
		String appVersion = AppContext.getVersionName();

		if (email != null) {
			body.append("Email:").append(email).append("<br/>");
		}
		if (model != null) {
			body.append("Model:").append(model).append("<br/>");
		}

		if (version != null) {
			body.append("OS Version:").append(version).append("<br/>");
		}
		if (appVersion != null) {
			body.append("App Version:").append(appVersion).append("<br/>");
		}

		if (uid != null) {
			body.append("User ID:").append(uid).append("<br/>");
		}
		body.append("<p>");
		body.append("The above info can help us to fix the problem quickly, please maintain. We will take the above information discreetly, also please try to be more specific about bug description. Thank you for supporting us!");
		body.append("</p>");
		body.append("---------------<br/>")
			.append("****************<br/>");

		body.append("<br/><br/><br/>");

		return body.toString();
	}

	private void sendBugReport() {
		Analytics2.track("设置-支持","提交问题");
		// ACTION_SENDTO with a mailto URI targets email apps, and if none is installed the
		// ActivityNotFoundException shows a toast.
		Intent email = new Intent(android.content.Intent.ACTION_SENDTO);


		email.setData(Uri.parse("mailto:feedback@parcelhub.example"));

		email.putExtra(Intent.EXTRA_SUBJECT, "Report A Problem");

		email.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(buildBugReportBody()));

		try {
			activity.startActivity(email);
		} catch (ActivityNotFoundException e) {
			ToastUtils.show(activity, ErrorStrings.sendMailFailed.getString());

		}
	}

	public void onItemClick(SettingItemEnum type) {
		// Cases that break fall through to one startActivity with a slide-in-from-right
		// transition; the other cases start what they need and return.
		Intent intent = null;
		switch (type) {
			case appLanguage:
				intent = new Intent(activity, AppLanguageActivity.class);

				break;
			case translateLanguage:
				// This is started for a result under 10085 so SettingActivity can refresh
				// translateItem's subtitle.
				intent = new Intent(activity, TranslateLanguageActivity.class);
				activity.startActivityForResult(intent, 10085);
				activity.overridePendingTransition(AnimRes.slide_in_right, AnimRes.slide_out_left);

				return;
			case share:
				shareApp();
				return;
			case reportBug:
				sendBugReport();
				return;
			case helpTranslate:
				String languageCode = AppContainer.getInstance().getLocaleResolver().resolveLanguage(LanguageRes.code, AppContainer.getInstance().getAppSettings().getLanguageCode());
				// The {0} placeholder is replaced by the codeZendesk value for the resolved app
				// language.
				String url = "https://help.parcelhub.example/hc/{0}/articles/235533167?from=app".replace("{0}",LanguageRes.codeZendesk.getValue(languageCode));

				intent = WebViewActivity.createIntent(activity, NavigationRes.otherLangEx.getString(), url);
				Analytics2.track("其它-帮助中心","235533167");
				break;
			case checkUpdate:
				Analytics2.track("设置-支持","检查更新");
				AppContainer.getInstance().getUpdateChecker().checkForUpdate();
				return;
			case signOut:
				Analytics2.track("设置-支持","登出");
				activity.showConfirmDialog();
				return;
			case donate:
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse("parcelhub://donate.parcelhub.example/"));
				activity.startActivity(intent);
				return;
			case nightMode:
				activity.showThemePicker();
				return;
			default:
				return;
		}
		activity.startActivity(intent);

		activity.overridePendingTransition(AnimRes.slide_in_right, AnimRes.slide_out_left);
	}

	public void openMobileSite() {
		// Calls login on the account manager before opening the mobile-site link.
		account.login();
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("parcelhub://m.parcelhub.example/"));
		activity.startActivity(intent);
	}

	public void shareApp() {
		Analytics2.track("设置-支持","分享");
		String shareContentAppendText = "https://www.parcelhub.example/v5/appdown";
		String TXT = ErrorStrings.shareText.getString();
		TXT += "\n" + shareContentAppendText;
		try {
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_SUBJECT, ErrorStrings.shareSubject.getString());
			intent.putExtra(Intent.EXTRA_TEXT, TXT);
			// 创建分享的Dialog
			intent = Intent.createChooser(intent, "");
			activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			ToastUtils.show(activity, ErrorStrings.shareFailed.getString());

		}

	}

	/**
	 * The flag must be cleared before set, because set notifies PushStateListener synchronously
	 * and onPushToggled runs again inside this call. The value always differs from the current
	 * one, so the notification does fire.
	 */
	private void revertPushSwitch(boolean originState) {
		ignoreSwitchChange = false;
		pushItem.enabled.set(originState);
	}


	public void onPushToggled(boolean isChecked) {
		// The event is tracked before the flag check, so a revert is also counted as a toggle.
		Analytics2.track("设置-功能","推送",isChecked?1L:0L);
		// Skip the change caused by reverting the switch
		if (!ignoreSwitchChange) {
			ignoreSwitchChange = true;
			return;
		}
		if (!AppContext.isPushAvailable()) {
			ToastUtils.show(activity, ErrorStrings.pushNotAllowed.getString());
			revertPushSwitch(!isChecked);
			return;
		}

		// Members save the new setting and refresh the account, and the switch is not reverted.
		if (account.isMember()) {
			AppContainer.getInstance().getUserInfoManager().setPushEnabled(isChecked);
			account.refresh();
			return;
		}

		Intent intent = new Intent(activity, UserEntranceActivity.class);
		// Guests get the switch reset and are sent to the sign-in entrance screen.
		revertPushSwitch(!isChecked);
		activity.startActivity(intent);
		activity.overridePendingTransition(AnimRes.slide_in_bottom, AnimRes.true_fade_out);
	}
}
