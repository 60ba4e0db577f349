/*
 * Holds the sign-out row for the settings list: its label, fixed at creation from the quit text,
 * plus its type and the view model.
 */
package belmevo.app.ui.user.setting;

import androidx.databinding.ObservableField;

import app.res.keys.NavigationRes;

public class SignOutItem {

	public final ObservableField<String> label = new ObservableField<>(NavigationRes.userQuit.getString());
	public SettingViewModel.SettingItemEnum type;
	public SettingViewModel viewModel;

	public SignOutItem(SettingViewModel viewModel, SettingViewModel.SettingItemEnum type) {
		this.viewModel = viewModel;
		this.type = type;
	}

}
