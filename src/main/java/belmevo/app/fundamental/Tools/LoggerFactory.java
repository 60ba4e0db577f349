/*
 * Dagger factory whose get() first resolves the ActivityProvider and discards it, then returns a
 * new Logger each time; nothing is cached here.
 */
package belmevo.app.fundamental.Tools;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.main.util.log.Logger;

/**
 * Dagger factory for the Logger handle the component hands to the user and tracking screens. The
 * logger keeps its backend and dimensions in static state, so every handle logs to the same place;
 * the component creates it after the ActivityProvider, which it is declared with.
 */
public final class LoggerFactory implements Factory<Logger> {
  /**
   * Used only for its effect in get(); every get() resolves it again.
   */
  private final Provider<ActivityProvider> toolsProvider;

  public LoggerFactory(Provider<ActivityProvider> toolsProvider) {
    this.toolsProvider = toolsProvider;
  }

  @Override
  public Logger get() {
    // Resolving the tools first keeps the activity tracking registered before anything logs.
    toolsProvider.get();
    return new Logger();
  }

  /**
   * Static entry point for the component; same as calling the constructor.
   */
  public static Factory<Logger> create(Provider<ActivityProvider> toolsProvider) {
    return new LoggerFactory(toolsProvider);
  }
}
