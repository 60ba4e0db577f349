/*
 * Builds SettingsStore objects for Dagger from a Context provider and a LoginManager2 provider.
 * Both are resolved on every get() and passed in constructor order.
 */
package core.app.ui.main.startup;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.user.LoginManager2;

/**
 * Dagger factory; a new SettingsStore is built per get().
 */
public final class SettingsStoreFactory implements Factory<SettingsStore> {
  private final Provider<Context> contextProvider;

  private final Provider<LoginManager2> loginManagerProvider;

  public SettingsStoreFactory(Provider<Context> contextProvider, Provider<LoginManager2> loginManagerProvider) {
    this.contextProvider = contextProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public SettingsStore get() {
    // No caching: each call yields a new store. The context and login manager inside may still be
    // shared if their providers return the same objects.
    return new SettingsStore(contextProvider.get(), loginManagerProvider.get());
  }

  public static Factory<SettingsStore> create(Provider<Context> contextProvider, Provider<LoginManager2> loginManagerProvider) {
    return new SettingsStoreFactory(contextProvider, loginManagerProvider);
  }
}
