/*
 * Keeps the application context and a SearchHistory. Both are passed in by
 * SearchHistoryStoreFactory and held in final fields set once in the constructor.
 */
package core.app.search.store;

import android.content.Context;

import app.search.history.SearchHistory;

/**
 * Built by the component with the application context and the stored search history. It holds
 * nothing else yet; the search screens use SearchHistory itself.
 */
public class SearchHistoryStore {
    private final Context context;
    private final SearchHistory searchHistory;

    public SearchHistoryStore(Context context, SearchHistory searchHistory) {
        this.context = context;
        this.searchHistory = searchHistory;
    }
}
