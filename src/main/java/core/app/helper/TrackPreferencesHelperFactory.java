/*
 * Lets Dagger build TrackPreferencesHelper: each get asks the provider for a TrackPreferences and
 * wraps it in a new helper. Whether helpers share one preferences object depends on what the
 * provider returns.
 */
package core.app.helper;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.track.preferences.TrackPreferences;

/**
 * Dagger factory; a new TrackPreferencesHelper is built per get().
 */
public final class TrackPreferencesHelperFactory implements Factory<TrackPreferencesHelper> {
  private final Provider<TrackPreferences> trackPreferencesProvider;

  public TrackPreferencesHelperFactory(Provider<TrackPreferences> trackPreferencesProvider) {
    this.trackPreferencesProvider = trackPreferencesProvider;
  }

  @Override
  public TrackPreferencesHelper get() {
    return new TrackPreferencesHelper(trackPreferencesProvider.get());
  }

  /**
   * Static entry point that builds the factory from a provider, the same as calling the
   * constructor.
   */
  public static Factory<TrackPreferencesHelper> create(Provider<TrackPreferences> trackPreferencesProvider) {
    return new TrackPreferencesHelperFactory(trackPreferencesProvider);
  }
}
