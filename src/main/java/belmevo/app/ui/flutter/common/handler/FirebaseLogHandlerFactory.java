/*
 * Dagger factory that returns a new FirebaseLogHandler from each get(), so each call also runs
 * that handler's bridge registration.
 */
package belmevo.app.ui.flutter.common.handler;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class FirebaseLogHandlerFactory implements Factory<FirebaseLogHandler> {
  private static final FirebaseLogHandlerFactory INSTANCE = new FirebaseLogHandlerFactory();

  public static Factory<FirebaseLogHandler> create() {
    return INSTANCE;
  }

  @Override
  public FirebaseLogHandler get() {
    return new FirebaseLogHandler();
  }
}
