/*
 * Supplies NetworkClient2 to Dagger. Every get() builds a new queue on the client from the
 * provider, registers it there and starts its threads, so whether one queue is shared depends on
 * how this factory is scoped.
 */
package belmevo.app.fundamental.NetworkCommunication;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory; a new NetworkClient2 on the provided client is built per get().
 */
public final class NetworkClient2Factory implements Factory<NetworkClient2> {
  private final Provider<NetworkClient> networkClientProvider;

  public NetworkClient2Factory(Provider<NetworkClient> networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public NetworkClient2 get() {
    return new NetworkClient2(networkClientProvider.get());
  }

  public static Factory<NetworkClient2> create(Provider<NetworkClient> networkClientProvider) {
    return new NetworkClient2Factory(networkClientProvider);
  }
}
