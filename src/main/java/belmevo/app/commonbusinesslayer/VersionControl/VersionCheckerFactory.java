/*
 * Dagger factory that builds a fresh VersionChecker on every get(), fetching the network client
 * and shared preferences from their providers each time. The VersionChecker constructor starts a
 * version request, so each get() also queues one. Any sharing of a single checker has to come from
 * scoping outside this class; create() only wraps the two providers.
 */
package belmevo.app.commonbusinesslayer.VersionControl;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient2;

public final class VersionCheckerFactory implements Factory<VersionChecker> {
	private final Provider<NetworkClient2> requestQueueProvider;

	private final Provider<SharedPreferences> preferencesProvider;

	public VersionCheckerFactory(Provider<NetworkClient2> requestQueueProvider,
			Provider<SharedPreferences> preferencesProvider) {
		this.requestQueueProvider = requestQueueProvider;
		this.preferencesProvider = preferencesProvider;
	}

	public static Factory<VersionChecker> create(Provider<NetworkClient2> requestQueueProvider,
			Provider<SharedPreferences> preferencesProvider) {
		return new VersionCheckerFactory(requestQueueProvider, preferencesProvider);
	}

	@Override
	public VersionChecker get() {
		return new VersionChecker(requestQueueProvider.get(), preferencesProvider.get());
	}
}
