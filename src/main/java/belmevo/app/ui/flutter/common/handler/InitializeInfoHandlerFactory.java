/*
 * Dagger factory whose get() builds a new InitializeInfoHandler each time, and each of those
 * builds runs the bridge registration in its constructor.
 */
package belmevo.app.ui.flutter.common.handler;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class InitializeInfoHandlerFactory implements Factory<InitializeInfoHandler> {
  private static final InitializeInfoHandlerFactory INSTANCE = new InitializeInfoHandlerFactory();

  public static Factory<InitializeInfoHandler> create() {
    return INSTANCE;
  }

  @Override
  public InitializeInfoHandler get() {
    return new InitializeInfoHandler();
  }
}
