/*
 * Supplies NetworkState to Dagger; neither get() nor create() keeps an instance, so every call
 * yields a new object.
 */
package belmevo.app.commonbusinesslayer.network;

import dagger.internal.Factory;

/**
 * Dagger factory; a new NetworkState is built per get().
 */
public final class NetworkStateFactory implements Factory<NetworkState> {
  public NetworkStateFactory() {
  }

  @Override
  public NetworkState get() {
    return new NetworkState();
  }

  public static Factory<NetworkState> create() {
    return new NetworkStateFactory();
  }
}
