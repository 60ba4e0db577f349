/*
 * Holds a settings section heading as an observable title that bound views read.
 */
package belmevo.app.ui.user.setting;

import androidx.databinding.ObservableField;

public class SettingTitleItem {
    public final ObservableField<String> title = new ObservableField<>();

    public SettingTitleItem(String aTitle) {
        title.set(aTitle);

    }
}
