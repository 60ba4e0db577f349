/*
 * Dagger factory that creates a new SplashImageLoader from the provided VersionChecker on each
 * get(); every instance adds its own listener to that checker and starts its own image preloads.
 */
package app.main.startup;

import javax.inject.Provider;

import dagger.internal.Factory;
import belmevo.app.commonbusinesslayer.VersionControl.VersionChecker;

public final class SplashImageLoaderFactory implements Factory<SplashImageLoader> {
  private final Provider<VersionChecker> versionControlProvider;

  public SplashImageLoaderFactory(Provider<VersionChecker> versionControlProvider) {  
    this.versionControlProvider =  versionControlProvider;
  }

  public static Factory<SplashImageLoader> create(Provider<VersionChecker> versionControlProvider) {  
    return new SplashImageLoaderFactory(versionControlProvider);
  }

  @Override 
  public SplashImageLoader get() {
    return new SplashImageLoader(versionControlProvider.get());
  }
}
