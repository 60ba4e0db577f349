/*
 * Dagger factory for TrackPreferences. Each get() call builds a new instance from the
 * SharedPreferences the provider supplies, then runs the members injector on it. create() is the
 * static entry point that pairs the injector with the provider.
 */
package app.track.preferences;

import android.content.SharedPreferences;

import dagger.internal.MembersInjectors;

public final class TrackPreferencesFactory implements dagger.internal.Factory<TrackPreferences> {
    private final dagger.MembersInjector<TrackPreferences> membersInjector;
    private final javax.inject.Provider<SharedPreferences> preferencesProvider;

    public TrackPreferencesFactory(dagger.MembersInjector<TrackPreferences> membersInjector, javax.inject.Provider<SharedPreferences> preferencesProvider) {
        this.membersInjector = membersInjector;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public TrackPreferences get() {
        // Construction comes before member injection, which needs an existing object; nothing here
        // caches the result.
        TrackPreferences preferences = new TrackPreferences(preferencesProvider.get());
        MembersInjectors.injectMembers(membersInjector, preferences);
        return preferences;
    }

    public static dagger.internal.Factory<TrackPreferences> create(dagger.MembersInjector<TrackPreferences> membersInjector, javax.inject.Provider<SharedPreferences> preferencesProvider) {
        return new TrackPreferencesFactory(membersInjector, preferencesProvider);
    }
}
