/*
 * Dagger factory returning MsgConfiguration through ServiceModule.getStorageService. Every get
 * repeats the lookup, and a null result throws a NullPointerException with the message shown.
 */
package belmevo.app.application.dagger;

import app.message.store.MsgConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorageServiceFactory implements Factory<MsgConfiguration> {
  private final ServiceModule module;

  public StorageServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public MsgConfiguration get() {
    MsgConfiguration provided = module.getStorageService();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<MsgConfiguration> create(ServiceModule module) {
    return new StorageServiceFactory(module);
  }
}
