/*
 * Builds StartupHelper objects for Dagger. get() resolves the Context and VersionChecker providers
 * and returns a new helper, which does no work until start() is called on it.
 */
package core.app.ui.main.startup;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import belmevo.app.commonbusinesslayer.VersionControl.VersionChecker;

/**
 * Dagger factory; a new StartupHelper is built per get().
 */
public final class StartupHelperFactory implements Factory<StartupHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<VersionChecker> versionCheckerProvider;

  public StartupHelperFactory(Provider<Context> contextProvider, Provider<VersionChecker> versionCheckerProvider) {
    this.contextProvider = contextProvider;
    this.versionCheckerProvider = versionCheckerProvider;
  }

  @Override
  public StartupHelper get() {
    return new StartupHelper(contextProvider.get(), versionCheckerProvider.get());
  }

  /**
   * Static form of the constructor, returning the factory typed as Factory so callers need not
   * name this class.
   */
  public static Factory<StartupHelper> create(Provider<Context> contextProvider, Provider<VersionChecker> versionCheckerProvider) {
    return new StartupHelperFactory(contextProvider, versionCheckerProvider);
  }
}
