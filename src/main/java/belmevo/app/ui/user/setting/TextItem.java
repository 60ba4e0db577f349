package belmevo.app.ui.user.setting;

import androidx.databinding.ObservableField;

/**
 * Single-line row. The adapter picks its layout by this class.
 */
public class TextItem {

	public final ObservableField<String> label = new ObservableField<>();
	public SettingViewModel.SettingItemEnum type;
	public SettingViewModel viewModel;

	public TextItem(SettingViewModel viewModel, SettingViewModel.SettingItemEnum type,String label) {
		this.viewModel = viewModel;
		this.type = type;
		this.label.set(label);
	}

}
