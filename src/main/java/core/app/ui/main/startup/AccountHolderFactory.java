/*
 * Builds an AccountHolder for Dagger on each get(), passing the Context just taken from the
 * injected provider. create() wraps the constructor for static use.
 */
package core.app.ui.main.startup;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory; a new AccountHolder is built per get().
 */
public final class AccountHolderFactory implements Factory<AccountHolder> {
  private final Provider<Context> contextProvider;

  public AccountHolderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountHolder get() {
    return new AccountHolder(contextProvider.get());
  }

  public static Factory<AccountHolder> create(Provider<Context> contextProvider) {
    return new AccountHolderFactory(contextProvider);
  }
}
