/*
 * Lets a search module act as the host that the deal item binders need. An implementer supplies
 * the search, the tracking name and the view model, and the default method reuses the tracking
 * name as the binders' page type.
 */
package belmevo.app.uikit.activityandfragment.search.viewmodel;

import belmevo.app.uikit.framework.toolbox.MVVMViewModel;
import deal.item.DealStoreItemBinder;

/**
 * A search module whose results are shown by the deal item binders: it searches for a keyword,
 * names the page its results are tracked under and hands out the view model the rows post to.
 */
public interface SearchResultSource extends DealStoreItemBinder.StoreItemHost {

    void search(String keyword);

    /**
     * The name the module's result views and clicks are tracked under, one of SearchModuleNames.
     */
    String getTrackingIndex();

    /**
     * Declared again with an MVVMViewModel result, so an implementer must return that type to the
     * binders.
     */
    @Override
    MVVMViewModel getViewModel();

    /**
     * The item binders' page type is the tracking name.
     */
    @Override
    default String getPageType() {
        return getTrackingIndex();
    }
}
