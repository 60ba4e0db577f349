/*
 * Dependency-injection factory for OauthConfigLoader: get takes a NetworkClient2 and
 * SharedPreferences from its providers and passes both to the loader's constructor.
 */
package app.login;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import belmevo.app.fundamental.NetworkCommunication.NetworkClient2;

public final class OauthConfigLoaderFactory implements Factory<OauthConfigLoader> {
  private final Provider<NetworkClient2> networkProvider;
  private final Provider<SharedPreferences> preferencesProvider;

  public OauthConfigLoaderFactory(
      Provider<NetworkClient2> networkProvider,
      Provider<SharedPreferences> preferencesProvider) {  
    this.networkProvider = networkProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OauthConfigLoader get() {  
    // Each call builds a new loader, which re-reads the cached list and queues another config
    // request from its constructor.
    return new OauthConfigLoader(networkProvider.get(), preferencesProvider.get());
  }

  public static Factory<OauthConfigLoader> create(
      Provider<NetworkClient2> networkProvider,
      Provider<SharedPreferences> preferencesProvider) {  
    return new OauthConfigLoaderFactory(networkProvider, preferencesProvider);
  }
}
