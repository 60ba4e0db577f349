/*
 * Dagger factory returning DealConfiguration through ServiceModule.getClientService. Every get
 * repeats the lookup, and a null result throws a NullPointerException with the message shown.
 */
package belmevo.app.application.dagger;

import app.deal.config.DealConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientServiceFactory implements Factory<DealConfiguration> {
  private final ServiceModule module;

  public ClientServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public DealConfiguration get() {
    DealConfiguration provided = module.getClientService();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<DealConfiguration> create(ServiceModule module) {
    return new ClientServiceFactory(module);
  }
}
