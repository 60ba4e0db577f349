/*
 * Holds one message title as an observable text row for the detail list.
 */
package app.core.ui.message.screen.detail.viewmodel;

import androidx.databinding.ObservableField;

public class LabelItem {
    public final ObservableField<String> text = new ObservableField();

    public LabelItem(String paramString) {
        this.text.set(paramString);
    }
}
