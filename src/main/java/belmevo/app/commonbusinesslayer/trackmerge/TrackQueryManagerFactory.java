/*
 * Dagger factory that builds a new TrackQueryManager on every get(), pulling the network client,
 * record DAL and backend configuration from their providers. It uses the three-argument
 * constructor. Each manager therefore gets a TrackRequestFactory on the default Dispatcher, a
 * TrackRecordMerger over the same DAL, its own private EventBus and the pass-through filter.
 */
package belmevo.app.commonbusinesslayer.trackmerge;

import dagger.internal.Factory;
import javax.inject.Provider;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.BackendTrackConfiguration;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient2;
import belmevo.app.trackrecorddal.TrackRecordDal;

public final class TrackQueryManagerFactory implements Factory<TrackQueryManager> {
	private final Provider<NetworkClient2> requestQueueProvider;

	private final Provider<TrackRecordDal> trackRecordDalProvider;

	private final Provider<BackendTrackConfiguration> backendServiceProvider;

	public TrackQueryManagerFactory(Provider<NetworkClient2> requestQueueProvider,
			Provider<TrackRecordDal> trackRecordDalProvider, Provider<BackendTrackConfiguration> backendServiceProvider) {
		this.requestQueueProvider = requestQueueProvider;
		this.trackRecordDalProvider = trackRecordDalProvider;
		this.backendServiceProvider = backendServiceProvider;
	}

	public static Factory<TrackQueryManager> create(Provider<NetworkClient2> requestQueueProvider,
			Provider<TrackRecordDal> trackRecordDalProvider, Provider<BackendTrackConfiguration> backendServiceProvider) {
		return new TrackQueryManagerFactory(requestQueueProvider, trackRecordDalProvider, backendServiceProvider);
	}

	@Override
	public TrackQueryManager get() {
		// Each call yields a separate manager with its own pending items and subscribers; sharing
		// one needs scoping outside this class.
		return new TrackQueryManager(requestQueueProvider.get(), trackRecordDalProvider.get(),
				backendServiceProvider.get());
	}
}
