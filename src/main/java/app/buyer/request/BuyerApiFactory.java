/*
 * A Dagger factory that creates a new BuyerApi on each get call, wrapping the configuration from
 * configProvider, with no member injection step.
 */
package app.buyer.request;

import app.buyer.BuyerConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyerApiFactory implements Factory<BuyerApi> {
  private final Provider<BuyerConfiguration> configProvider;

  public BuyerApiFactory(Provider<BuyerConfiguration> configProvider) {
    this.configProvider = configProvider;
  }

  public static Factory<BuyerApi> create(Provider<BuyerConfiguration> configProvider) {
    return new BuyerApiFactory(configProvider);
  }

  @Override
  public BuyerApi get() {
    return new BuyerApi(configProvider.get());
  }
}
