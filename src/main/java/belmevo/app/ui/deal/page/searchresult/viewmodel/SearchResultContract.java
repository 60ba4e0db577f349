/*
 * Declares an empty contract that DealSearchResultViewModel implements; it has no members.
 */
package belmevo.app.ui.deal.page.searchresult.viewmodel;

public interface SearchResultContract {

}
