package app.main.startup;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import belmevo.app.fundamental.Tools.ForegroundChecker;

public final class TrackErrorHandlerFactory implements Factory<TrackErrorHandler> {
  private final Provider<Context> contextProvider;
  private final Provider<ForegroundChecker> foregroundCheckerProvider;

  public TrackErrorHandlerFactory(Provider<Context> contextProvider, Provider<ForegroundChecker> foregroundCheckerProvider) {
    this.contextProvider = contextProvider;
    this.foregroundCheckerProvider = foregroundCheckerProvider;
  }

  public static Factory<TrackErrorHandler> create(Provider<Context> contextProvider, Provider<ForegroundChecker> foregroundCheckerProvider) {
    return new TrackErrorHandlerFactory(contextProvider, foregroundCheckerProvider);
  }

  @Override 
  public TrackErrorHandler get() {
    return new TrackErrorHandler(contextProvider.get(), foregroundCheckerProvider.get());
  }
}
