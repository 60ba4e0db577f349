/*
 * Hosts the settings list: onCreate binds the layout to a new SettingViewModel and feeds its
 * observable items to a SettingAdapter. The view model drives navigation and calls back into
 * showConfirmDialog and showThemePicker. Those open dialogs hosted in YQFragmentActivity under
 * request codes 10086 and 10087, while 10085 comes from the translate-language screen the view
 * model opens. onActivityResult routes each code back: it refreshes the translate subtitle, opens
 * the mobile site after a confirm, or applies the picked theme.
 */
package belmevo.app.ui.user.setting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import app.resource.KeyResource;
import shared.core.res.keys.ConfirmRes;
import app.res.keys.DialogRes;
import app.res.keys.NavigationRes;
import shared.core.res.keys.TranslateRes;
import app.image.viewmodel.RequestViewModel;
import app.ids.LayoutIds;
import app.ui.user.databinding.ActivitySettingBinding;
import app.core.ui.user.container.AppContainer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import belmevo.app.fundamental.Tools.Dispatcher;
import belmevo.app.ui.base.activity.BaseUserActivity;
import belmevo.app.uikit.activityandfragment.YQFragmentActivity;
import belmevo.app.uikit.activityandfragment.dialog.ChoiceDialogFragment;
import belmevo.app.uikit.activityandfragment.dialog.ConfirmDialogFragment;
import belmevo.app.uikit.widget.recycler.AdapterListForwarder;
import belmevo.app.uikit.widget.recycler.RecyclerViewSetup;

public class SettingActivity extends BaseUserActivity {


	public SettingViewModel viewModel;

	@Override
	public RequestViewModel getUserViewModel() {
		// This is null until onCreate has built the view model.
		return viewModel;
	}

	/**
	 * The dialog's positive button uses the sign-out label, and a positive answer comes back under
	 * 10086 as ACTION_TYPE 1.
	 */
	public void showConfirmDialog() {
		Bundle bundle = new Bundle();
		bundle.putString("TITLE", DialogRes.titleInfo.getString());
		bundle.putString("MESSAGE", ConfirmRes.message.getString());
		bundle.putString("POSITIVE_TEXT", NavigationRes.userQuit.getString());


		Intent intent = new Intent(this, YQFragmentActivity.class);
		// The fragment class to host is named in CLASS_NAME, and the dialog's texts go in as
		// extras.
		intent.putExtra("CLASS_NAME", ConfirmDialogFragment.class.getName());
		intent.putExtras(bundle);
		startActivityForResult(intent, 10086);

	}

	public void showThemePicker() {

		String title = KeyResource.KEY.getValue("Appearance");
		List<String> label;
		List<Integer> value;
		// Android P and later get a third Follow System choice. Labels and values are parallel
		// lists matched by index.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			label = Arrays.asList(
				KeyResource.KEY.getValue("Follow System"),
				KeyResource.KEY.getValue("Light theme"),
				KeyResource.KEY.getValue("Dark theme")
			);
			value = Arrays.asList(
				AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM,
				AppCompatDelegate.MODE_NIGHT_NO,
				AppCompatDelegate.MODE_NIGHT_YES
			);
		} else {
			label = Arrays.asList(
				KeyResource.KEY.getValue("Light theme"),
				KeyResource.KEY.getValue("Dark theme")
			);
			value = Arrays.asList(
				AppCompatDelegate.MODE_NIGHT_NO,
				AppCompatDelegate.MODE_NIGHT_YES
			);
		}
		String negative = KeyResource.KEY.getValue("Cancel");
		// Both lists are copied into ArrayLists, and the current theme mode from app settings is
		// passed alongside the choices.
		Bundle args = ChoiceDialogFragment.createArguments(
			title,
			new ArrayList<>(label),
			new ArrayList<>(value),
			AppContainer.getInstance().getAppSettings().getThemeMode(),
			null,
			negative, true
		);

		Intent intent = new Intent(this, YQFragmentActivity.class);
		intent.putExtra("CLASS_NAME", ChoiceDialogFragment.class.getName());
		intent.putExtras(args);

		startActivityForResult(intent, 10087);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		AppContainer app = AppContainer.getInstance();

		if (requestCode == 10085 && resultCode == RESULT_OK) {

			// The translate language may have changed, so its display name is looked up again and
			// set as the row's subtitle.
			String name = app.getLanguageManager().getCurrentLanguage();
			name = TranslateRes.languageName.getValue(name);

			viewModel.translateItem.subtitle.set(name);
		} else if (requestCode == 10086 && resultCode == RESULT_OK) {

			if (data == null) {
				return;
			}
			int type = data.getIntExtra("ACTION_TYPE", 0);
			if (type == 1) {
				viewModel.openMobileSite();
			}
		} else if (requestCode == 10087 && resultCode == RESULT_OK) {
			if (data == null) {
				return;
			}
			// Only the positive button applies a theme; a cancel or a missing bundle leaves the
			// mode as it is.
			int type = data.getIntExtra("ACTION_TYPE", 0);
			boolean isButtonPositive = type == 1;
			if (!isButtonPositive) {
				return;
			}
			Bundle result = data.getBundleExtra("EXTRA");
			if (result == null) {
				return;
			}
			// A missing RESULT falls back to the current mode, so the task reapplies it unchanged.
			int pickedThemeMode = result.getInt("RESULT", app.getAppSettings().getThemeMode());
			// Applying the theme is posted through Dispatcher as a ThemeApplyTask instead of
			// running inline in this callback.
			Dispatcher.post(new ThemeApplyTask(this, pickedThemeMode, app));
		}


	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		ActivitySettingBinding binding = DataBindingUtil.setContentView(this, LayoutIds.activity_setting);

		viewModel = new SettingViewModel(this);
		binding.setViewModel(viewModel);

		// The adapter reads viewModel.items directly, and the forwarder passes each list change on
		// to it so the rows follow the list.
		SettingAdapter adapter = new SettingAdapter(viewModel.items, this);
		viewModel.items.addOnListChangedCallback(new AdapterListForwarder(adapter));
		RecyclerViewSetup.configureLinear(binding.recyclerView, adapter);

		binding.closeButton.setOnClickListener(new ClosePageListener(this));


	}

	@Override
	public void overridePendingTransition(int enterAnim, int exitAnim) {
		super.overridePendingTransition(enterAnim, exitAnim);
	}
}
