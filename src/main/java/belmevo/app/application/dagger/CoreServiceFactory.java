/*
 * Dagger factory returning BuyerConfiguration through ServiceModule.getCoreService. Every get
 * repeats the lookup, and a null result throws a NullPointerException with the message shown.
 */
package belmevo.app.application.dagger;

import app.buyer.BuyerConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreServiceFactory implements Factory<BuyerConfiguration> {
  private final ServiceModule module;

  public CoreServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public BuyerConfiguration get() {
    BuyerConfiguration provided = module.getCoreService();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<BuyerConfiguration> create(ServiceModule module) {
    return new CoreServiceFactory(module);
  }
}
