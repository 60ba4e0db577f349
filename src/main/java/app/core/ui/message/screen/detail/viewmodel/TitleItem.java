/*
 * Holds a message's creation time as an observable text row.
 */
package app.core.ui.message.screen.detail.viewmodel;

import androidx.databinding.ObservableField;

public class TitleItem {
    public final ObservableField<String> text = new ObservableField();

    public TitleItem(String text) {
        this.text.set(text);
    }
}
