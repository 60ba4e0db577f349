/*
 * Supplies NetworkClient to Dagger through one shared factory object; the factory is reused, but
 * each get() still returns a new, empty client.
 */
package belmevo.app.fundamental.NetworkCommunication;

import dagger.internal.Factory;

/**
 * Dagger factory; a new NetworkClient is built per get().
 */
public final class NetworkClientFactory implements Factory<NetworkClient> {
  private static final NetworkClientFactory INSTANCE = new NetworkClientFactory();

  @Override
  public NetworkClient get() {
    return new NetworkClient();
  }

  public static Factory<NetworkClient> create() {
    return INSTANCE;
  }
}
