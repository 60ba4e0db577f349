/*
 * Backs a store detail screen. It takes a store id from the launching intent, then on create loads
 * the store's info and, when the deal cache reports valid, its follow state, and later lets the
 * user follow or unfollow. Each call goes through the shared request factory, is added to the
 * request tracker, and is held in a field that the package's listener classes reset to null when a
 * reply or error arrives, so a non-null field marks a call in flight and blocks a duplicate. The
 * two pagers are built lazily and read storeId when built. onDestroy cancels both pagers' tasks
 * and every pending request.
 */
package belmevo.app.ui.deal.page.storedetail.viewmodel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import app.api.request.DealRequest;
import app.api.request.RequestFactory;
import app.deal.remote.model.MerchantInfo;
import app.main.util.log.Logger;
import app.core.feature.deal.page.di.DealDependencies;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.ui.deal.page.storedetail.viewmodel.pager.DealPager;
import belmevo.app.ui.deal.page.storedetail.viewmodel.pager.ProductPager;

import java.util.ArrayList;
import java.util.List;

import belmevo.app.uikit.databinding.observable.YQObservableBoolean;
import belmevo.app.uikit.framework.toolbox.InstanceUtils;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;
import belmevo.app.uikit.widget.AppBarStateChangeListener;

public class DealStoreDetailViewModel extends MVVMViewModel {
    /**
     * Set only by onInitialize; every request here reads it, and each pager copies it into its
     * loader when the pager is built.
     */
    @InstanceUtils.InstanceStateField
    public String storeId;
    public ObservableField<MerchantInfo> storeInfo = new ObservableField<>();
    public YQObservableBoolean following = new YQObservableBoolean();
    public ObservableField<AppBarStateChangeListener.State> appBarState = new ObservableField<>(AppBarStateChangeListener.State.EXPANDED);
    private ProductPager productPager;
    private DealPager dealPager;
    /**
     * Package-private so the follow status listeners can reset it; null means no check is in
     * flight.
     */
    ApiJsonRequest followCheckRequest;
    private ApiJsonRequest detailRequest;
    /**
     * Reset to null by FollowListener and FollowErrorListener, so a new follow call can start.
     */
    ApiJsonRequest followRequest;
    /**
     * Reset to null by UnfollowListener and UnfollowErrorListener, so a new unfollow call can
     * start.
     */
    ApiJsonRequest unfollowRequest;
    private RequestFactory dataManager = DealDependencies.getInstance().getNetwork();
    private DealRequest requestTracker = DealDependencies.getInstance().getPreferences();

    private void loadDetail() {
        detailRequest = dataManager.requestMerchantInfo(storeId,
            new StoreInfoListener(this),
            new StoreInfoErrorListener(this));
        requestTracker.add(detailRequest);
    }

    private void checkFollow() {
        if (followCheckRequest == null) {
            // The endpoint takes a list of ids, so the one store id is wrapped in a one-element
            // list; FollowStatusListener only accepts a reply of exactly one entry.
            List<String> ids = new ArrayList<>();
            ids.add(storeId);
            followCheckRequest = dataManager.checkFavoriteIds(ids, new FollowStatusListener(this), new FollowStatusErrorListener(this));
            requestTracker.add(followCheckRequest);
        }
    }

    public void unfollow() {
        // A second call while one is pending is ignored until a listener clears the field.
        if (unfollowRequest == null) {
            unfollowRequest = dataManager.cancelFavoriteWithDefaults(storeId, new UnfollowListener(this), new UnfollowErrorListener(this));
            requestTracker.add(unfollowRequest);
        }
    }

    public DealPager getDealPager() {
        // Built on first use and reused after that; storeId is copied into the loader at this
        // point, so a later change to storeId does not reach the pager.
        if (dealPager == null) {
            dealPager = new DealPager(this);
        }
        return dealPager;
    }

    public ProductPager getProductPager() {
        if (productPager == null) {
            productPager = new ProductPager(this);
        }
        return productPager;
    }

    public void follow() {
        // A repeated tap while the follow call is pending does nothing.
        if (followRequest == null) {
            followRequest = dataManager.addFavorite(storeId, new FollowListener(this), new FollowErrorListener(this));
            requestTracker.add(followRequest);
        }
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        // The follow state is fetched only when the deal cache reports valid; otherwise following
        // keeps its default value.
        if (DealDependencies.getInstance().getDealCache().isValid()) {
            checkFollow();
        }
        loadDetail();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        productPager.cancelTask();
        dealPager.cancelTask();
        // cancelRequest skips null and already cancelled requests, so calls that were never made
        // or have finished are passed safely.
        cancelRequest(detailRequest);
        cancelRequest(followCheckRequest);
        cancelRequest(followRequest);
        cancelRequest(unfollowRequest);
    }

    @Override
    public boolean onInitialize(Bundle extra, Intent intent) {
        // Returning false reports that no store id could be found.
        if (intent == null) {
            return false;
        }

        String action = intent.getAction();
        Uri data = intent.getData();
        // A VIEW intent with a URI carries the id in the id query parameter; any other launch
        // passes it as the mid extra.
        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            storeId = data.getQueryParameter("id");
        } else {
            storeId = intent.getStringExtra("mid");
        }
        // Fall back to the last path segment of the link
        if (TextUtils.isEmpty(storeId) && data != null) {
            // Takes the text after the last slash: a URI string ending in /123 gives 123; with no
            // slash lastIndexOf is -1, so the whole string is used; a trailing slash gives an
            // empty id and the method returns false.
            try {
                storeId = data.toString().substring(data.toString().lastIndexOf("/") + 1);
            } catch (Exception e) {
                Logger.error(DealStoreDetailViewModel.class.getSimpleName(), "解析广告商id异常 %s", e);
            }
        }

        // A null or empty id fails initialization.
        return !TextUtils.isEmpty(storeId);
    }

    private void cancelRequest(ApiJsonRequest request) {
        if (request != null && !request.isCanceled()) {
            request.cancel();
        }
    }
}
