package belmevo.app.ui.deal.common.utils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import app.prefs.SharePrefStore;

import belmevo.app.backend.common.CommonService;
import belmevo.app.backend.common.DeliveryAreaRequestFactory;

/**
 * Dagger factory that builds a DealActivityTracker from three providers and then runs the members
 * injector on it. Each get call takes fresh values from the providers and creates a new tracker,
 * which sends its own area lookup when none is stored.
 */
public final class DealActivityTrackerFactory implements Factory<DealActivityTracker> {
  private final MembersInjector<DealActivityTracker> membersInjector;
  private final Provider<DeliveryAreaRequestFactory> backendProvider;
  private final Provider<CommonService> dealConfigProvider;
  private final Provider<SharePrefStore> trackerProvider;
  
  public DealActivityTrackerFactory(MembersInjector<DealActivityTracker> membersInjector, Provider<DeliveryAreaRequestFactory> backendProvider, Provider<CommonService> dealConfigProvider, Provider<SharePrefStore> trackerProvider) {  
    this.membersInjector = membersInjector;
    this.backendProvider = backendProvider;
    this.dealConfigProvider = dealConfigProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public DealActivityTracker get() {
    // The constructor runs first, so its stored-area read and any server lookup happen before
    // member injection.
    return MembersInjectors.injectMembers(membersInjector, new DealActivityTracker(backendProvider.get(), dealConfigProvider.get(), trackerProvider.get()));
  }

  /**
   * Static entry that only wraps the given providers. Nothing is resolved until get is called.
   */
  public static Factory<DealActivityTracker> create(MembersInjector<DealActivityTracker> membersInjector, Provider<DeliveryAreaRequestFactory> backendProvider, Provider<CommonService> dealConfigProvider, Provider<SharePrefStore> trackerProvider) {  
      return new DealActivityTrackerFactory(membersInjector, backendProvider, dealConfigProvider, trackerProvider);
  }
}
