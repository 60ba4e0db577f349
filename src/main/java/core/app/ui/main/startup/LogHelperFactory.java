/*
 * Builds LogHelper objects for Dagger. get() takes a LanguageProvider from the injected provider
 * and wraps it in a new LogHelper, with no members injection and no caching.
 */
package core.app.ui.main.startup;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.resource.LanguageProvider;

/**
 * Dagger factory; a new LogHelper is built per get().
 */
public final class LogHelperFactory implements Factory<LogHelper> {
  private final Provider<LanguageProvider> languageProvider;

  public LogHelperFactory(Provider<LanguageProvider> languageProvider) {
    this.languageProvider = languageProvider;
  }

  @Override
  public LogHelper get() {
    return new LogHelper(languageProvider.get());
  }

  public static Factory<LogHelper> create(Provider<LanguageProvider> languageProvider) {
    return new LogHelperFactory(languageProvider);
  }
}
