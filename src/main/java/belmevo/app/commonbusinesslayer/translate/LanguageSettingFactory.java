/*
 * Dagger factory that constructs a new LanguageSetting on each get() call. Because that
 * constructor may resolve a fallback language and write it to AppSettings, every get() can also
 * update the saved translate code.
 */
package belmevo.app.commonbusinesslayer.translate;

import javax.inject.Provider;

import app.preferences.AppSettings;
import app.resource.LanguageProvider;
import dagger.internal.Factory;

public final class LanguageSettingFactory implements Factory<LanguageSetting> {
  private final Provider<LanguageProvider> resolverProvider;

  private final Provider<AppSettings> preferencesProvider;

  public LanguageSettingFactory(
      Provider<LanguageProvider> resolverProvider,
      Provider<AppSettings> preferencesProvider) {
    this.resolverProvider = resolverProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LanguageSetting get() {
    return new LanguageSetting(
        resolverProvider.get(),
        preferencesProvider.get());
  }

  /**
   * Only stores the providers; neither is called until get().
   */
  public static Factory<LanguageSetting> create(
      Provider<LanguageProvider> resolverProvider,
      Provider<AppSettings> preferencesProvider) {
    return new LanguageSettingFactory(resolverProvider, preferencesProvider);
  }
}
