/*
 * One row of the language list: a language code, its display name looked up through
 * LanguageRes.name, an observable selected flag, and the presenter that created it.
 */
package belmevo.app.ui.user.applanguage;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.res.keys.LanguageRes;

public class LanguageItem {
    /**
     * Observable so that a bound row updates whenever it is set.
     */
    public final ObservableField<String> displayName = new ObservableField<>();
    public final ObservableBoolean selected = new ObservableBoolean(false);
    public String languageCode;
    public LanguagePresenter presenter;

    public LanguageItem(LanguagePresenter presenter, String languageCode, boolean selected) {
        this.presenter = presenter;
        this.languageCode = languageCode;
        displayName.set(LanguageRes.name.getValue(languageCode));
        this.selected.set(selected);
    }
}
