package belmevo.app.ui.user.setting;

import androidx.databinding.ObservableField;

/**
 * Single-line row. The adapter picks its layout by this class.
 */
public class TextItem {

	public final ObservableField<String> label = new ObservableField<>();
	/** The row's text, the same field as label. */
	public final ObservableField<String> title = label;
	public SettingViewModel.SettingItemEnum type;
	/** What a click on the row does: its type, handed to SettingViewModel.onItemClick. */
	public SettingViewModel.SettingItemEnum action;
	public SettingViewModel viewModel;

	public TextItem(SettingViewModel viewModel, SettingViewModel.SettingItemEnum type,String label) {
		this.viewModel = viewModel;
		this.type = type;
		this.action = type;
		this.label.set(label);
	}

}
