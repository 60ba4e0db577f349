/*
 * Dagger factory that builds a new AppIndexingManager on each get(), reading the TrackRecordDal
 * from the injected provider at that moment.
 */
package belmevo.app.businesslayer.appindexing;

import javax.inject.Provider;

import dagger.internal.Factory;
import belmevo.app.trackrecorddal.TrackRecordDal;

public final class AppIndexingManagerFactory implements Factory<AppIndexingManager> {
  private final Provider<TrackRecordDal> provider;

  public AppIndexingManagerFactory(Provider<TrackRecordDal> provider) {  
    this.provider = provider;
  }

  @Override
  public AppIndexingManager get() {  
    // Each call constructs a fresh manager, and each new manager registers another change listener
    // whenever Firebase is available.
    return new AppIndexingManager(provider.get());
  }

  public static Factory<AppIndexingManager> create(Provider<TrackRecordDal> provider) {  
    return new AppIndexingManagerFactory(provider);
  }
}
