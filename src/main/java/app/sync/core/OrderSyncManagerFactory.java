/*
 * Dagger factory that builds OrderSyncManager through its six-argument constructor, taking one
 * value from each provider per get call. Both LoginManager2 arguments come from
 * loginManagerProvider through two separate get calls, so whether they are one object depends on
 * how that provider is bound. create only captures the providers; nothing is resolved until get
 * runs.
 */
package app.sync.core;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.user.LoginManager2;
import app.buyer.BuyerConfiguration;
import app.buyer.request.BuyerApi;
import app.buyer.request.BuyerRequest;
import belmevo.app.trackrecorddal.TrackRecordDal;

public final class OrderSyncManagerFactory implements Factory<OrderSyncManager> {
    private final Provider<LoginManager2> loginManagerProvider;

    private final Provider<BuyerApi> buyerApiProvider;

    private final Provider<BuyerRequest> buyerRequestProvider;

    private final Provider<BuyerConfiguration> buyerConfigurationProvider;

    private final Provider<TrackRecordDal> trackRecordDalProvider;

    public OrderSyncManagerFactory(Provider<LoginManager2> loginManagerProvider,
                    Provider<BuyerApi> buyerApiProvider,
                    Provider<BuyerRequest> buyerRequestProvider,
                    Provider<BuyerConfiguration> buyerConfigurationProvider,
                    Provider<TrackRecordDal> trackRecordDalProvider) {
        this.loginManagerProvider = loginManagerProvider;
        this.buyerApiProvider = buyerApiProvider;
        this.buyerRequestProvider = buyerRequestProvider;
        this.buyerConfigurationProvider = buyerConfigurationProvider;
        this.trackRecordDalProvider = trackRecordDalProvider;
    }

    @Override
    public OrderSyncManager get() {
        // The first LoginManager2 feeds the TrackSyncHandler and the last becomes the manager's
        // login monitor; each call builds a new manager that immediately wires itself up.
        return new OrderSyncManager(
                loginManagerProvider.get(),
                buyerApiProvider.get(),
                buyerRequestProvider.get(),
                buyerConfigurationProvider.get(),
                trackRecordDalProvider.get(),
                loginManagerProvider.get());
    }

    /**
     * Static entry point that stores the providers without calling any of them.
     */
    public static Factory<OrderSyncManager> create(
            Provider<LoginManager2> loginManagerProvider,
            Provider<BuyerApi> buyerApiProvider,
            Provider<BuyerRequest> buyerRequestProvider,
            Provider<BuyerConfiguration> buyerConfigurationProvider,
            Provider<TrackRecordDal> trackRecordDalProvider) {
        return new OrderSyncManagerFactory(
                loginManagerProvider,
                buyerApiProvider,
                buyerRequestProvider,
                buyerConfigurationProvider,
                trackRecordDalProvider);
    }
}
