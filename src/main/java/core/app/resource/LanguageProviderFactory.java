/*
 * Supplies LanguageProvider instances to Dagger. get() never caches, so each call yields a
 * separate provider, and create() just wraps the no-argument constructor.
 */
package core.app.resource;

import dagger.internal.Factory;

import app.resource.LanguageProvider;

/**
 * Dagger factory; a new LanguageProvider, with no language set yet, is built per get().
 */
public final class LanguageProviderFactory implements Factory<LanguageProvider> {
  public LanguageProviderFactory() {
  }

  @Override
  public LanguageProvider get() {
    return new LanguageProvider();
  }

  public static Factory<LanguageProvider> create() {
    return new LanguageProviderFactory();
  }
}
