/*
 * Dagger factory that creates a UserPreferences over the provided SharedPreferences and runs the
 * members injector on it before returning it.
 */
package app.user;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserPreferencesFactory implements Factory<UserPreferences> {

    public UserPreferencesFactory(MembersInjector<UserPreferences> membersInjector,
                                  Provider<SharedPreferences> sharedPrefsProvider) {
        this.membersInjector = membersInjector;
        this.sharedPrefsProvider = sharedPrefsProvider;
    }

    @Override
    public UserPreferences get() {
        // Field injection runs on the already constructed object, so nothing injected is set yet
        // while the AppSettings constructor runs.
        return MembersInjectors.injectMembers(
                membersInjector, new UserPreferences(sharedPrefsProvider.get()));
    }

    public static Factory<UserPreferences> create(
            MembersInjector<UserPreferences> membersInjector, Provider<SharedPreferences> sharedPrefsProvider) {
        return new UserPreferencesFactory(membersInjector, sharedPrefsProvider);
    }

    private final MembersInjector<UserPreferences> membersInjector;
    private final Provider<SharedPreferences> sharedPrefsProvider;
}
