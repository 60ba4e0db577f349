/*
 * Dagger factory that builds a LifecycleUpdater from the provided Context and then runs members
 * injection on the new instance.
 */
package belmevo.app.ui.widget;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LifecycleUpdaterFactory implements Factory<LifecycleUpdater> {
    private final MembersInjector<LifecycleUpdater> membersInjector;
    private final Provider<Context> contextProvider;

    public LifecycleUpdaterFactory(MembersInjector<LifecycleUpdater> membersInjector, Provider<Context> contextProvider) {
        this.membersInjector = membersInjector;
        this.contextProvider = contextProvider;
    }

    public static Factory<LifecycleUpdater> create(MembersInjector<LifecycleUpdater> membersInjector, Provider<Context> contextProvider) {
        return new LifecycleUpdaterFactory(membersInjector, contextProvider);
    }

    /**
     * Each call makes a new instance, and the constructor registers that instance for lifecycle
     * callbacks, so every call adds one more registration and one more update broadcast per
     * activity pause.
     */
    public LifecycleUpdater get() {
        MembersInjector<LifecycleUpdater> injector = membersInjector;
        LifecycleUpdater updater = new LifecycleUpdater(contextProvider.get());
        MembersInjectors.injectMembers(injector, updater);
        return (LifecycleUpdater) updater;
    }
}
