/*
 * Dagger factory whose get() builds a new LoggerHandler, which registers its three LOGGER handlers
 * again.
 */
package belmevo.app.ui.flutter.common.handler;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class LoggerHandlerFactory implements Factory<LoggerHandler> {
  private static final LoggerHandlerFactory INSTANCE = new LoggerHandlerFactory();

  public static Factory<LoggerHandler> create() {
    return INSTANCE;
  }

  @Override
  public LoggerHandler get() {
    return new LoggerHandler();
  }
}
