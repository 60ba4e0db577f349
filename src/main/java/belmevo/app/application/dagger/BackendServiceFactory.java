/*
 * Dagger factory that supplies the CommonConfiguration module ServiceModule loads from its
 * configuration XML. Each get call asks the module again and throws a NullPointerException if the
 * lookup yields null.
 */
package belmevo.app.application.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import belmevo.app.backend.common.CommonConfiguration;

public final class BackendServiceFactory implements Factory<CommonConfiguration> {
  private final ServiceModule module;

  public BackendServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public CommonConfiguration get() {
    CommonConfiguration provided = module.getBackendService();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<CommonConfiguration> create(ServiceModule module) {
    return new BackendServiceFactory(module);
  }
}
