/*
 * Dagger factory for CookiePreferences. Each get() builds a new instance over the
 * SharedPreferences that the provider returns at that moment, then runs the members injector on
 * it. create() is the static entry point that takes the injector and the provider.
 */
package belmevo.app.backend.common.request.api;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CookiePreferencesFactory implements Factory<CookiePreferences> {
    private final MembersInjector<CookiePreferences> membersInjector;
    private final Provider<SharedPreferences> sharedPreferences;

    public CookiePreferencesFactory(MembersInjector<CookiePreferences> membersInjector, Provider<SharedPreferences> sharedPreferences) {
        this.membersInjector = membersInjector;
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public CookiePreferences get() {
        // A new wrapper on each call; instances share stored cookies only through the
        // SharedPreferences they wrap.
        CookiePreferences instance = new CookiePreferences(sharedPreferences.get());
        MembersInjectors.injectMembers(membersInjector, instance);
        return instance;
    }

    public static Factory<CookiePreferences> create(MembersInjector<CookiePreferences> membersInjector, Provider<SharedPreferences> sharedPreferences) {
        return new CookiePreferencesFactory(membersInjector, sharedPreferences);
    }
}
