/*
 * Supplies RequestManager to Dagger. The client is taken from the provider at each get(), and each
 * call builds a new manager on it, so how many managers exist depends on the binding's scope.
 */
package belmevo.app.fundamental.NetworkCommunication;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory; a new RequestManager on the provided client is built per get().
 */
public final class RequestManagerFactory implements Factory<RequestManager> {
  private final Provider<NetworkClient> networkClientProvider;

  public RequestManagerFactory(Provider<NetworkClient> networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public RequestManager get() {
    return new RequestManager(networkClientProvider.get());
  }

  public static Factory<RequestManager> create(Provider<NetworkClient> networkClientProvider) {
    return new RequestManagerFactory(networkClientProvider);
  }
}
