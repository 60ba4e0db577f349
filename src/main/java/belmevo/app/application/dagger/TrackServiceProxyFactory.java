/*
 * Dagger factory for BackendTrackConfiguration, taken from ServiceModule.getTrackServiceProxy on
 * each get call. A null result makes get throw a NullPointerException instead of handing null to
 * the objects that depend on it.
 */
package belmevo.app.application.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.BackendTrackConfiguration;

public final class TrackServiceProxyFactory implements Factory<BackendTrackConfiguration> {
  private final ServiceModule module;

  public TrackServiceProxyFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public BackendTrackConfiguration get() {
    BackendTrackConfiguration provided = module.getTrackServiceProxy();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<BackendTrackConfiguration> create(ServiceModule module) {
    return new TrackServiceProxyFactory(module);
  }
}
