package app.track.preferences;

import android.content.SharedPreferences;

import dagger.internal.MembersInjectors;

/**
 * Each get() builds a new TrackPreferences from the provider's current SharedPreferences; no
 * instance is cached here.
 */
public final class TrackPreferencesFactory implements dagger.internal.b_2<TrackPreferences> {
    private final b.b_2<TrackPreferences> membersInjector;
    private final c.a.a_2<SharedPreferences> preferencesProvider;

    public TrackPreferencesFactory(b.b_2<TrackPreferences> membersInjector, c.a.a_2<SharedPreferences> preferencesProvider) {
        this.membersInjector = membersInjector;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public TrackPreferences get() {
        TrackPreferences preferences = new TrackPreferences(preferencesProvider.get());
        // The instance goes through the members injector before it is returned, so callers never
        // get it without that step.
        MembersInjectors.a(membersInjector, preferences);
        return preferences;
    }

    public static dagger.internal.b_2<TrackPreferences> create(b.b_2<TrackPreferences> membersInjector, c.a.a_2<SharedPreferences> preferencesProvider) {
        return new TrackPreferencesFactory(membersInjector, preferencesProvider);
    }
}
