/*
 * Holds the LanguageProvider it is built with in a final field, fixed for the object's life.
 * ResourceIndexFactory supplies that provider from Dagger.
 */
package core.app.resource;

import app.resource.LanguageProvider;

/**
 * The resource tables of the current language, as handed to the tracking screens with their
 * other services (TrackDependencies). The tables themselves are read through the language
 * provider it holds.
 */
public class ResourceIndex {
    private final LanguageProvider languageProvider;

    public ResourceIndex(LanguageProvider languageProvider) {
        this.languageProvider = languageProvider;
    }
}
