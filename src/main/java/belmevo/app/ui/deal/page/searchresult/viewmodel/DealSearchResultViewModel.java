/*
 * Drives the deal search results screen from intent to data. onInitialize reads the keyword from a
 * view intent's "text" query parameter or from the "text" extra, logs it and records it in search
 * history. search() cancels any request still held in request, builds a combined request for that
 * keyword and enqueues it. On success, applyResponse builds the ad, promotion and product modules,
 * which each page their own results for the same keyword, and then publishes the data to
 * searchData. onDestroy cancels the pending request and every module that exists.
 */
package belmevo.app.ui.deal.page.searchresult.viewmodel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import app.api.request.DealRequest;
import app.api.request.RequestFactory;
import app.deal.remote.model.CountSummary;
import app.search.history.SearchHistory;
import app.core.stats.events.Analytics2;
import app.core.feature.deal.page.di.DealDependencies;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.ui.deal.common.utils.analytics.DealAnalytics;
import belmevo.app.ui.deal.page.searchresult.viewmodel.modules.AdModule;
import belmevo.app.ui.deal.page.searchresult.viewmodel.modules.DealPromotionModule;
import belmevo.app.ui.deal.page.searchresult.viewmodel.modules.ProductModule;
import belmevo.app.uikit.framework.toolbox.InstanceUtils;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

public class DealSearchResultViewModel extends MVVMViewModel implements SearchResultContract {
    public SingleUIEvent<String> messageEvent = new SingleUIEvent<>();
    private final SearchHistory searchHistory;
    /**
     * Comes from the dependency holder's getPreferences(); search() enqueues each combined request
     * here.
     */
    private DealRequest requestQueue;
    private RequestFactory searchApi;
    /**
     * Set to null at the start of every search and to the response data after a successful reply,
     * so observers see null while a search is pending or after it fails.
     */
    public ObservableField<CountSummary> searchData = new ObservableField<>();
    /**
     * Holds the in-flight combined request; both listeners clear it when the request finishes, so
     * a non-null value means a search may still be running.
     */
    public ObservableField<ApiJsonRequest> request = new ObservableField<>();
    /**
     * Set by onInitialize only when non-empty; search() and each module's loader read it, so it
     * must be set before either runs.
     */
    @InstanceUtils.InstanceStateField
    public String keyword;
    /**
     * Changed only in the non-view-intent branch, from the "type" extra; it stays 0 when a view
     * intent carries the keyword.
     */
    public int searchType = 0;
    /**
     * The three modules stay null until the first successful response, which is why onDestroy
     * checks each one for null.
     */
    public AdModule adModule;
    public DealPromotionModule promotionModule;
    public ProductModule productModule;

    public DealSearchResultViewModel() {
        final DealDependencies deal = DealDependencies.getInstance();
        this.requestQueue = deal.getPreferences();
        this.searchApi = deal.getNetwork();
        this.searchHistory = deal.getTracker();
    }

    /**
     * Clearing searchData first makes observers drop the previous result while the new one loads.
     */
    public void search() {
        searchData.set((CountSummary) null);
        // 取消之前的请求
        final ApiJsonRequest previous = request.get();
        // Cancels a search still in flight before starting another, so two combined requests are
        // not outstanding together.
        if (previous != null && !previous.isCanceled()) {
            previous.cancel();
        }

        // Both listeners get this view model so that they can clear request and either apply the
        // result or post an error.
        final ApiJsonRequest r = searchApi.requestCombinedData(
                20, 1,
                1, 1, 1, 1,
                keyword,
                new SearchResponseListener(this), new SearchErrorListener(this));
        // The request is stored before it is enqueued so that onDestroy or the next search() can
        // find it and cancel it.
        request.set(r);
        requestQueue.enqueue(r);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        search();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        final ApiJsonRequest r = request.get();
        if (r != null && !r.isCanceled()) {
            r.cancel();
        }

        if (promotionModule != null) {
            promotionModule.cancelTask();
        }
        if (adModule != null) {
            adModule.cancelTask();
        }
        if (productModule != null) {
            productModule.cancelTask();
        }
    }

    @Override
    public boolean onInitialize(Bundle extra, Intent intent) {
        // A null intent yields no keyword and returns false, with nothing logged or recorded.
        if (intent == null) {
            return false;
        }

        String action = intent.getAction();
        Uri data = intent.getData();
        String keyword;
        // A view intent with a URI whose query holds text=shoes gives keyword "shoes"; any other
        // intent reads the "text" and "type" extras instead.
        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            //查询参数。
            keyword = data.getQueryParameter("text");
        } else {
            keyword = intent.getStringExtra("text");
            searchType = intent.getIntExtra("type", 0);
        }


        // Null or empty keywords return false before any logging or history write, and
        // this.keyword keeps its previous value.
        if (TextUtils.isEmpty(keyword)) {
            return false;
        }
        Analytics2.logEvent("Deal-搜索内容", keyword);
        DealAnalytics.logSearch(keyword);
        searchHistory.addToHistory(keyword);
        this.keyword = keyword;
        return true;
    }

    void applyResponse(CountSummary data) {
        // Null data is ignored, so searchData stays null from search() and no modules are built.
        if (data == null) return;
        // Each successful reply builds fresh modules from the current keyword. They are built
        // before searchData is set, so observers that react to the data already find them in
        // place.
        adModule = new AdModule(this);
        promotionModule = new DealPromotionModule(this);
        productModule = new ProductModule(this);

        searchData.set(data);
    }
}
