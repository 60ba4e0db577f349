/*
 * Runs a keyword search over three result types, merchants, ads and products, and publishes the
 * outcome through dataField for DealSearchModule to render. search logs the term, cancels earlier
 * requests, shows a loading row, then enqueues three requests whose listeners each store their
 * result by type. The combined list is published only when all three have succeeded, while any
 * error replaces the list with a single failure row. retry repeats the search with the stored
 * keyword.
 */
package belmevo.app.ui.deal.module.data;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.api.request.DealRequest;
import app.api.request.RequestFactory;
import app.deal.remote.model.detail.LinkItem;
import app.deal.remote.model.detail.MerchantItem;
import app.deal.remote.model.detail.ProductItem;
import app.paging.LoadState;
import deal.item.DealStoreItemBinder;
import app.core.feature.deal.page.di.DealDependencies;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.ui.deal.common.utils.analytics.DealAnalytics;
import belmevo.app.uikit.activityandfragment.search.viewmodel.SearchResultSource;
import belmevo.app.uikit.framework.module.ModuleViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DealSearchDataModuleViewModel extends ModuleViewModel<List>
    implements SearchResultSource, DealStoreItemBinder.StoreItemHost {

  @SuppressLint("UseSparseArrays")
  private Map<Integer, List> resultsByType = new HashMap<>();
  private DealRequest repository;
  private RequestFactory api;
  /**
   * Requests from every search are added here, and each new search cancels all of them.
   */
  private Set<ApiJsonRequest> pendingRequests = new HashSet<>();
  private String keyword;

  public DealSearchDataModuleViewModel() {
    DealDependencies dependencies = DealDependencies.getInstance();
    repository = dependencies.getPreferences();
    api = dependencies.getNetwork();
  }

  public String getKeyword() {
    return keyword;
  }

  public void retry() {
    search(keyword);
  }

  @Override
  public void search(String keyword) {
    // The term is logged, and kept for later item events, even when it is empty.
    DealAnalytics.logSearch(keyword);
    this.keyword = keyword;
    // Pending requests are cancelled so a reply from an earlier keyword does not fill this
    // search's slots, nor refill the list once the keyword is cleared.
    for (ApiJsonRequest req : pendingRequests) {
      req.cancel();
    }
    resultsByType.clear();
    // An empty or null keyword sends no requests and leaves an empty list, which DealSearchModule
    // renders as no rows.
    if (TextUtils.isEmpty(keyword)) {
      dataField.set(new ArrayList<Pair>());
      return;
    }
    List data = new ArrayList<>();
    // The single loading row pairs this view model with LoadState.LOADING; DealSearchModule turns
    // it into a row according to the state's code.
    data.add(Pair.of(this, LoadState.LOADING));
    dataField.set(data);

    // Each request gives its response listener a type number, which decides the slot its reply
    // fills.
    ApiJsonRequest<List<MerchantItem>> merchant = api.requestSearchMerchants(1, 3, keyword,
        new SearchResponseListener<List<MerchantItem>>(1), new SearchErrorListener());
    pendingRequests.add(merchant);
    repository.enqueue(merchant);

    ApiJsonRequest<List<LinkItem>> ad = api.requestSearchAds(1, 3, keyword,
        new SearchResponseListener<List<LinkItem>>(2), new SearchErrorListener());
    pendingRequests.add(ad);
    repository.enqueue(ad);

    ApiJsonRequest<List<ProductItem>> product = api.requestSearchProducts(1, 3, keyword,
        new SearchResponseListener<List<ProductItem>>(3), new SearchErrorListener());
    pendingRequests.add(product);
    repository.enqueue(product);
  }

  @Override
  public String getTrackingIndex() {
    // This name is one of SearchModuleNames.MODULE_NAMES, so analytics events for this module
    // carry the last search term.
    return "App搜索结果页-促销模块";
  }

  @Override
  public MVVMViewModel getViewModel() {
    return this;
  }

  class SearchErrorListener implements Response.ErrorListener {

    @Override
    public void onErrorResponse(VolleyError error) {
      // Any network error replaces the whole list with one failure row. Results already stored
      // stay in resultsByType but are not published, and because this type's slot stays empty the
      // count cannot reach three for this search.
      dataField.set(Collections.singletonList(Pair.of(null,
          LoadState.failure(new Exception(error.getMessage())))));
    }
  }

  class SearchResponseListener<T extends List> implements ApiJsonRequest.ResponseListener<T> {

    final int type;

    SearchResponseListener(int type) {
      this.type = type;
    }

    // Publishes the results once all three result types have arrived.
    @Override
    public void onResponse(ApiResponse<T> response) {
      // A non-zero response code is handled like a network error and publishes a failure row with
      // the response message.
      if (response.getCode() == 0) {
        resultsByType.put(type, response.getData());
        // Arrival order does not matter: if products (3), then merchants (1), then ads (2) arrive,
        // the last reply brings the map to size 3, and the list is still built as 1, 2, 3.
        if (resultsByType.size() == 3) {
          List data = new ArrayList<>();
          data.add(Pair.of(1, resultsByType.get(1)));
          data.add(Pair.of(2, resultsByType.get(2)));
          data.add(Pair.of(3, resultsByType.get(3)));
          dataField.set(data);
        }
      } else {
        dataField.set(Collections.singletonList(Pair.of(null,
            LoadState.failure(new Exception(response.getMessage())))));
      }
    }
  }
}
