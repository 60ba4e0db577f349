/*
 * Dagger factory that builds a UserCenterPreferences on every get() call. It takes
 * SharedPreferences from the provider, passes them to the constructor, and then runs the members
 * injector on the new object before returning it.
 */
package e.a.i.f.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserCenterPreferencesFactory implements Factory<UserCenterPreferences> {
    private final MembersInjector<UserCenterPreferences> membersInjector;
    private final Provider<SharedPreferences> preferencesProvider;

    public UserCenterPreferencesFactory(MembersInjector<UserCenterPreferences> membersInjector, Provider<SharedPreferences> preferencesProvider) {
        this.membersInjector = membersInjector;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Static entry point that only wraps the constructor, so both arguments are kept exactly as
     * given.
     */
    public static Factory<UserCenterPreferences> create(MembersInjector<UserCenterPreferences> membersInjector, Provider<SharedPreferences> preferencesProvider) {
        return new UserCenterPreferencesFactory(membersInjector, preferencesProvider);
    }

    @Override
    public UserCenterPreferences get() {
        MembersInjector<UserCenterPreferences> injector = this.membersInjector;
        // A fresh instance is built on every call, because this factory keeps no cached copy.
        UserCenterPreferences userCenterPreferences = new UserCenterPreferences(this.preferencesProvider.get());
        // Injection runs after construction, so injected members are not yet set while the
        // constructor runs.
        MembersInjectors.injectMembers(injector, userCenterPreferences);
        return userCenterPreferences;
    }
}
