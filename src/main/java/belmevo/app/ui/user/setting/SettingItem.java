/*
 * Holds one row of a settings list; title and subtitle are observable so bound views update when
 * they are set, and the row keeps its view model and item kind.
 */
package belmevo.app.ui.user.setting;

import androidx.databinding.ObservableField;

public class SettingItem {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();

    public SettingViewModel.SettingItemEnum itemType;
    public SettingViewModel viewModel;

    public SettingItem(SettingViewModel aViewModel, SettingViewModel.SettingItemEnum aItemType,
                       String aTitle, String aSubtitle) {
        viewModel = aViewModel;
        itemType = aItemType;
        title.set(aTitle);
        subtitle.set(aSubtitle);
    }
}
