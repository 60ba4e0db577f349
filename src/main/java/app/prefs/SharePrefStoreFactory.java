/*
 * Dagger factory that builds a new SharePrefStore around the SharedPreferences from its provider.
 * It then hands the instance to the members injector before returning it.
 */
package app.prefs;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SharePrefStoreFactory implements Factory<SharePrefStore> {
    private final MembersInjector<SharePrefStore> membersInjector;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public SharePrefStoreFactory(MembersInjector<SharePrefStore> membersInjector, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.membersInjector = membersInjector;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public SharePrefStore get() {
        MembersInjector<SharePrefStore> membersInjector = this.membersInjector;
        SharePrefStore instance = new SharePrefStore(this.sharedPreferencesProvider.get());
        // Members injection has to come after construction, because the instance only exists once
        // the constructor returns. Any injected fields are filled here, so a store returned by
        // get() is already injected.
        MembersInjectors.injectMembers(membersInjector, instance);
        return instance;
    }

    public static Factory<SharePrefStore> create(MembersInjector<SharePrefStore> membersInjector, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new SharePrefStoreFactory(membersInjector, sharedPreferencesProvider);
    }
}
