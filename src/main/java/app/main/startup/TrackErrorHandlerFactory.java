/*
 * Dagger factory that passes the provided Context and ActivityProvider to a new TrackErrorHandler
 * on each get(); since that constructor subscribes to the app event bus, every instance made this
 * way receives query events and can open its own error screens.
 */
package app.main.startup;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import belmevo.app.fundamental.Tools.ActivityProvider;

public final class TrackErrorHandlerFactory implements Factory<TrackErrorHandler> {
  private final Provider<Context> contextProvider;
  private final Provider<ActivityProvider> foregroundCheckerProvider;

  public TrackErrorHandlerFactory(Provider<Context> contextProvider, Provider<ActivityProvider> foregroundCheckerProvider) {
    this.contextProvider = contextProvider;
    this.foregroundCheckerProvider = foregroundCheckerProvider;
  }

  public static Factory<TrackErrorHandler> create(Provider<Context> contextProvider, Provider<ActivityProvider> foregroundCheckerProvider) {
    return new TrackErrorHandlerFactory(contextProvider, foregroundCheckerProvider);
  }

  @Override 
  public TrackErrorHandler get() {
    return new TrackErrorHandler(contextProvider.get(), foregroundCheckerProvider.get());
  }
}
