/*
 * Dagger factory that builds a TranslationManager from seven providers. get reads each provider at
 * call time and passes the values to the Context-based constructor, which also creates the
 * manager's cache and time sync. Every call therefore yields a new manager with its own task map
 * and event dispatcher. create is the static entry point that wraps the providers in a factory.
 */
package belmevo.app.commonbusinesslayer.translatecache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.preferences.AppSettings;
import belmevo.app.commonbusinesslayer.Translate.core.TranslateConfig;
import belmevo.app.commonbusinesslayer.VersionControl.VersionChecker;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient2;
import belmevo.app.trackrecorddal.TrackRecordDal;

public final class TranslationManagerFactory implements Factory<TranslationManager> {
    private final Provider<Context> contextProvider;
    private final Provider<TrackRecordDal> trackRecordDaoProvider;
    private final Provider<AppSettings> settingsProvider;
    /**
     * The same NetworkClient2 serves as the manager's request queue and as BingTimeSync's queue.
     */
    private final Provider<NetworkClient2> networkQueueProvider;
    /**
     * Supplies the NetworkClient that the manager's constructor hands to BingTimeSync.
     */
    private final Provider<NetworkClient> networkConfigProvider;
    private final Provider<TranslateConfig> translateConfigProvider;
    private final Provider<VersionChecker> versionControlProvider;

    public TranslationManagerFactory(Provider<Context> contextProvider, Provider<TrackRecordDal> trackRecordDaoProvider, Provider<AppSettings> settingsProvider, Provider<NetworkClient2> networkQueueProvider, Provider<NetworkClient> networkConfigProvider, Provider<TranslateConfig> translateConfigProvider, Provider<VersionChecker> versionControlProvider) {
        this.contextProvider = contextProvider;
        this.trackRecordDaoProvider = trackRecordDaoProvider;
        this.settingsProvider = settingsProvider;
        this.networkQueueProvider = networkQueueProvider;
        this.networkConfigProvider = networkConfigProvider;
        this.translateConfigProvider = translateConfigProvider;
        this.versionControlProvider = versionControlProvider;
    }

    /**
     * Only wraps the providers; no provider is read until get is called.
     */
    public static Factory<TranslationManager> create(Provider<Context> contextProvider, Provider<TrackRecordDal> trackRecordDaoProvider, Provider<AppSettings> settingsProvider, Provider<NetworkClient2> networkQueueProvider, Provider<NetworkClient> networkConfigProvider, Provider<TranslateConfig> translateConfigProvider, Provider<VersionChecker> versionControlProvider) {
        return new TranslationManagerFactory(contextProvider, trackRecordDaoProvider, settingsProvider, networkQueueProvider, networkConfigProvider, translateConfigProvider, versionControlProvider);
    }

    @Override
    public TranslationManager get() {
        // Each call returns a new TranslationManager, so two calls give two independent sets of
        // running tasks and observers.
        return new TranslationManager(contextProvider.get(), trackRecordDaoProvider.get(), settingsProvider.get(), networkQueueProvider.get(), networkConfigProvider.get(), translateConfigProvider.get(), versionControlProvider.get());
    }
}
