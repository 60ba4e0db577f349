/*
 * Dagger factory that builds a TrackRecordDal from the Context supplied by the injected provider.
 */
package belmevo.app.trackrecorddal;

import android.content.Context;

import dagger.internal.Factory;

public final class TrackRecordDalFactory implements Factory<TrackRecordDal> {
  private final javax.inject.Provider<Context> provider;

  public TrackRecordDalFactory(javax.inject.Provider<Context> provider) {
    this.provider = provider;
  }

  /**
   * Each call creates a new TrackRecordDal, which opens the database and builds its own cache and
   * event bus.
   */
  @Override
  public TrackRecordDal get() {
    return new TrackRecordDal( provider.get());
  }

  public static Factory<TrackRecordDal> create(javax.inject.Provider<Context> provider) {
    return new TrackRecordDalFactory(provider);
  }
}
