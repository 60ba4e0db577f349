/*
 * Builds SearchHistoryStore objects for Dagger from two providers, one for the Context and one for
 * the SearchHistory. Unlike the resource factories, there is no members-injection step.
 */
package core.app.search.store;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.search.history.SearchHistory;

/**
 * Dagger factory; a new SearchHistoryStore is built per get().
 */
public final class SearchHistoryStoreFactory implements Factory<SearchHistoryStore> {
  private final Provider<Context> contextProvider;

  private final Provider<SearchHistory> searchHistoryProvider;

  public SearchHistoryStoreFactory(Provider<Context> contextProvider, Provider<SearchHistory> searchHistoryProvider) {
    this.contextProvider = contextProvider;
    this.searchHistoryProvider = searchHistoryProvider;
  }

  @Override
  public SearchHistoryStore get() {
    // Java evaluates arguments left to right, so the context is fetched before the history. Each
    // get() resolves both providers again and builds a new store.
    return new SearchHistoryStore(contextProvider.get(), searchHistoryProvider.get());
  }

  public static Factory<SearchHistoryStore> create(Provider<Context> contextProvider, Provider<SearchHistory> searchHistoryProvider) {
    return new SearchHistoryStoreFactory(contextProvider, searchHistoryProvider);
  }
}
