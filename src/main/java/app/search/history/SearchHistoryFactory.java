/*
 * Dagger factory for SearchHistory: get builds an instance from the current SharedPreferences
 * provider value and passes it through the members injector before returning it, and create wires
 * both dependencies.
 */
package app.search.history;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * 搜索历史的工厂类
 */

public final class SearchHistoryFactory implements Factory<SearchHistory> {
  private final MembersInjector<SearchHistory> membersInjector;

  private final Provider<SharedPreferences> preferencesProvider;

  public SearchHistoryFactory(MembersInjector<SearchHistory> membersInjector, Provider<SharedPreferences> preferencesProvider) {
    this.membersInjector = membersInjector;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SearchHistory get() {
    // Each call builds a new instance, and the provider is read at call time rather than at
    // construction.
    return MembersInjectors.injectMembers(membersInjector, new SearchHistory(preferencesProvider.get()));
  }

  public static Factory<SearchHistory> create(MembersInjector<SearchHistory> membersInjector, Provider<SharedPreferences> preferencesProvider) {
    return new SearchHistoryFactory(membersInjector, preferencesProvider);
  }
}
