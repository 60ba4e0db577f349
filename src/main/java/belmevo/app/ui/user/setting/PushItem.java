package belmevo.app.ui.user.setting;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.res.keys.AppConstants;

public class PushItem {

	public final ObservableField<String> summary = new ObservableField<>();
	public final ObservableBoolean enabled = new ObservableBoolean(false);
	/** The row's text, the same field as summary. */
	public final ObservableField<String> title = summary;
	/** The switch state, the same field as enabled. */
	public final ObservableBoolean checked = enabled;
	public SettingViewModel.SettingItemEnum type;
	public SettingViewModel viewModel;

	public PushItem(SettingViewModel viewModel, SettingViewModel.SettingItemEnum type, boolean isEnabled) {
		this.viewModel = viewModel;
		this.type = type;
		summary.set(AppConstants.pushSummary.getString());
		// The initial value is set before the listener is attached, so building the row never
		// calls onPushToggled.
		enabled.set(isEnabled);
		enabled.addOnPropertyChangedCallback(new PushStateListener(this));

	}

	public void toggle() {
		// Flipping the value fires PushStateListener like a user toggle.
		enabled.set(!enabled.get());
	}

	/** A click on the row, same as toggle. */
	public void onClick() {
		toggle();
	}
}
