/*
 * Dagger factory for ShareGiftChecker. Each get() builds a new checker from the TrackPreferences
 * the provider returns, so the checker's constructor reruns its visit-count and donate check on
 * every call.
 */
package app.gift;

import javax.inject.Provider;

import app.track.preferences.TrackPreferences;
import dagger.internal.Factory;

public final class ShareGiftCheckerFactory implements Factory<ShareGiftChecker> {
    private final Provider<TrackPreferences> settingsProvider;

    public ShareGiftCheckerFactory(Provider<TrackPreferences> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    @Override
    public ShareGiftChecker get() {
        return new ShareGiftChecker(this.settingsProvider.get());
    }

    public static Factory<ShareGiftChecker> create(Provider<TrackPreferences> settingsProvider) {
        return new ShareGiftCheckerFactory(settingsProvider);
    }
}
