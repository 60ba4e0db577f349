/*
 * Lets search screens reach the shared SearchHistoryStore from the application component.
 */
package app.core.search.di;

import core.app.search.store.SearchHistoryStore;

/**
 * The part of the application component the search screens read.
 */
public interface SearchComponentProvider {
    SearchHistoryStore getSearchHistoryStore();
}
