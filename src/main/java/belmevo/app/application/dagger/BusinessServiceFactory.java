/*
 * Dagger factory for CaptchaConfiguration, taken from ServiceModule.getBusinessService on each get
 * call. A null result makes get throw a NullPointerException instead of handing null to the object
 * graph.
 */
package belmevo.app.application.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import belmevo.app.commonbusinesslayer.captcha.CaptchaConfiguration;

public final class BusinessServiceFactory implements Factory<CaptchaConfiguration> {
  private final ServiceModule module;

  public BusinessServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public CaptchaConfiguration get() {
    CaptchaConfiguration provided = module.getBusinessService();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<CaptchaConfiguration> create(ServiceModule module) {
    return new BusinessServiceFactory(module);
  }
}
