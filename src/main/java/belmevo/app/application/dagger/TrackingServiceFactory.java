/*
 * Dagger factory returning UserConfiguration through ServiceModule.getTrackingService. Every get
 * repeats the lookup, and a null result throws a NullPointerException with the message shown.
 */
package belmevo.app.application.dagger;

import app.user.UserConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackingServiceFactory implements Factory<UserConfiguration> {
  private final ServiceModule module;

  public TrackingServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public UserConfiguration get() {
    UserConfiguration provided = module.getTrackingService();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<UserConfiguration> create(ServiceModule module) {
    return new TrackingServiceFactory(module);
  }
}
