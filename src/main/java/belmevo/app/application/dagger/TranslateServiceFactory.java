/*
 * Dagger factory for TranslateConfig, taken from ServiceModule.getTranslateService on each get
 * call. A null result makes get throw a NullPointerException instead of passing null to its
 * dependents.
 */
package belmevo.app.application.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import belmevo.app.commonbusinesslayer.Translate.core.TranslateConfig;

public final class TranslateServiceFactory implements Factory<TranslateConfig> {
  private final ServiceModule module;

  public TranslateServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public TranslateConfig get() {
    TranslateConfig provided = module.getTranslateService();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<TranslateConfig> create(ServiceModule module) {
    return new TranslateServiceFactory(module);
  }
}
