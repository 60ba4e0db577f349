/*
 * Dagger factory that builds a new TrackNoSyncPresenter on each get call from five injected
 * providers. It uses the five-argument constructor, so each presenter gets its own EventBus, sends
 * its first count request at once and subscribes itself to LoginManager2. The providers are only
 * read in get, never in the constructor, so none of them is called until a presenter is requested.
 */
package app.sync.core;

import app.buyer.BuyerPreferences;
import app.buyer.request.BuyerApi;
import app.buyer.request.BuyerRequest;
import app.user.LoginManager2;
import dagger.internal.Factory;
import javax.inject.Provider;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient;

public final class TrackNoSyncPresenterFactory implements Factory<TrackNoSyncPresenter> {

    private final Provider<LoginManager2> userInfoProvider;
    private final Provider<BuyerPreferences> settingsProvider;
    private final Provider<BuyerApi> requestSenderProvider;
    private final Provider<BuyerRequest> requestHolderProvider;
    private final Provider<NetworkClient> networkProvider;

    public TrackNoSyncPresenterFactory(Provider<LoginManager2> userInfoProvider,
                                       Provider<BuyerPreferences> settingsProvider,
                                       Provider<BuyerApi> requestSenderProvider,
                                       Provider<BuyerRequest> requestHolderProvider,
                                       Provider<NetworkClient> networkProvider) {
        this.userInfoProvider = userInfoProvider;
        this.settingsProvider = settingsProvider;
        this.requestSenderProvider = requestSenderProvider;
        this.requestHolderProvider = requestHolderProvider;
        this.networkProvider = networkProvider;
    }

    /**
     * Static creator matching the constructor; it returns the Factory interface rather than this
     * class.
     */
    public static Factory<TrackNoSyncPresenter> create(Provider<LoginManager2> userInfoProvider,
                                                       Provider<BuyerPreferences> settingsProvider,
                                                       Provider<BuyerApi> requestSenderProvider,
                                                       Provider<BuyerRequest> requestHolderProvider,
                                                       Provider<NetworkClient> networkProvider) {
        return new TrackNoSyncPresenterFactory(userInfoProvider, settingsProvider, requestSenderProvider, requestHolderProvider, networkProvider);
    }

    /**
     * Each call constructs a fresh presenter; nothing is cached here, so any single-instance scope
     * has to come from the Dagger component.
     */
    @Override
    public TrackNoSyncPresenter get() {
        return new TrackNoSyncPresenter(
                this.userInfoProvider.get(),
                this.settingsProvider.get(),
                this.requestSenderProvider.get(),
                this.requestHolderProvider.get(),
                this.networkProvider.get());
    }
}
