/*
 * One help topic. The key it was built with is kept as title, its name comes from
 * HelpResources.helpName, and url is built from title by Texts.buildHelpUrl once, in the
 * constructor.
 */
package belmevo.app.ui.user.help;

import androidx.databinding.ObservableField;

import app.ids.Texts;
import lib.core.resources.keys.HelpResources;

public class HelpItem {
    public ObservableField<String> displayName = new ObservableField<>();
    public HelpViewModel owner;
    public String title;
    public String url;

    public HelpItem(HelpViewModel owner, String languageCode) {
        this.owner = owner;
        title = languageCode;

        String languageName = HelpResources.helpName.getValue(languageCode);
        displayName.set(languageName);
        url = Texts.buildHelpUrl(title);
    }

}
