/*
 * Models one selectable language row. The code is kept, its display label is looked up once in
 * LanguageRes at construction, and selected marks whether the row is the current language.
 */
package belmevo.app.ui.user.translatelanguage;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import shared.app.res.keys.LanguageRes;

public class LanguageItem {

    public final ObservableField<String> title = new ObservableField<>();

    public final ObservableBoolean selected = new ObservableBoolean(false);

    public TranslateLanguageViewModel viewModel;

    public String languageCode;

    public LanguageItem(TranslateLanguageViewModel aViewModel, String aLanguageCode,
                        boolean aSelected) {

        viewModel = aViewModel;
        languageCode = aLanguageCode;
        title.set(LanguageRes.languageLabels.getValue(aLanguageCode));
        selected.set(aSelected);
    }
}
