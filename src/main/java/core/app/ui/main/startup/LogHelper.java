/*
 * Keeps the LanguageProvider passed at construction in a final field that never changes
 * afterwards.
 */
package core.app.ui.main.startup;

import app.resource.LanguageProvider;

/**
 * Built by the component with the language provider. It holds nothing else yet.
 */
public class LogHelper {
    private final LanguageProvider languageProvider;

    public LogHelper(LanguageProvider languageProvider) {
        this.languageProvider = languageProvider;
    }
}
