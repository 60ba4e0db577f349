/*
 * Creates a new RequestFactory on each get() call from the DealConfiguration and SharePrefStore
 * its two providers supply. The providers are resolved at get() time, not when this factory is
 * built, and create is a static alternative to the constructor.
 */
package app.api.request;

import javax.inject.Provider;

import app.deal.config.DealConfiguration;
import app.prefs.SharePrefStore;
import dagger.internal.Factory;

/**
 * RequestFactory 的工厂类，实现Factory接口，可以通过get获得新的实例
 */
public final class RepositoryFactory implements Factory<RequestFactory> {
  private final Provider<DealConfiguration> apiProvider;
  private final Provider<SharePrefStore> cacheProvider;

  public RepositoryFactory(Provider<DealConfiguration> apiProvider,
                           Provider<SharePrefStore> cacheProvider) {

    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  public static Factory<RequestFactory> create(Provider<DealConfiguration> apiProvider,
                                               Provider<SharePrefStore> cacheProvider) {
    return new RepositoryFactory(apiProvider, cacheProvider);
  }

  @Override
  public RequestFactory get() {
    // Provider values go in constructor order: configuration first, then the preference store.
    return new RequestFactory(apiProvider.get(), cacheProvider.get());
  }
}
