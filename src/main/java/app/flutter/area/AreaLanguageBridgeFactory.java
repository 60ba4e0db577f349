/*
 * A Dagger factory for AreaLanguageBridge. Each get() resolves both providers and builds a new
 * bridge, whose constructor registers its handler again. create() is the static entry point that
 * wraps the two providers.
 */
package app.flutter.area;

import app.prefs.SharePrefStore;
import app.resource.LanguageProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreaLanguageBridgeFactory implements Factory<AreaLanguageBridge> {

    private final Provider<LanguageProvider> languageProvider;
    /**
     * Supplies the SharePrefStore that the bridge reads the area from, despite the field's name.
     */
    private final Provider<SharePrefStore> accountProvider;

    public AreaLanguageBridgeFactory(Provider<LanguageProvider> languageProvider, Provider<SharePrefStore> accountProvider) {
        this.languageProvider = languageProvider;
        this.accountProvider = accountProvider;
    }

    public static Factory<AreaLanguageBridge> create(Provider<LanguageProvider> languageProvider, Provider<SharePrefStore> accountProvider) {
        return new AreaLanguageBridgeFactory(languageProvider, accountProvider);
    }

    @Override
    public AreaLanguageBridge get() {
        return new AreaLanguageBridge(languageProvider.get(), accountProvider.get());
    }
}
