/*
 * Backs the OAuth authorization page, which is started with a data URI whose query string is kept
 * and reused. On resume, a signed-out user is sent away by a navigation code, while a signed-in
 * user with no OAuthGroup yet triggers requestAuth. Its two listeners write the result into the
 * user and loadState observables. Once user holds a session id, openAuthPage rebuilds the
 * authorize URL from the stored query and posts it for navigation.
 */
package belmevo.app.ui.user.page.oauth.viewmodel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import base.app.data.user.oauth.OAuthGroup;
import app.paging.LoadState;
import app.core.ui.user.container.AppContainer;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.uikit.framework.toolbox.InstanceUtils;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

public class UserOAuthViewModel extends MVVMViewModel {
    /**
     * Starts true and is cleared at the end of the first onResume; it is marked as instance state
     * and decides which navigation code a signed-out resume posts.
     */
    @InstanceUtils.InstanceStateField
    private boolean firstLaunch = true;
    public final ObservableField<OAuthGroup> user = new ObservableField<>();
    public final ObservableField<LoadState> loadState = new ObservableField<>();
    @InstanceUtils.InstanceStateField
    public String query;
    private final AppContainer repository;

    public UserOAuthViewModel() {
        AppContainer r = AppContainer.getInstance();
        this.repository = r;
    }

    @Override
    public boolean onInitialize(Bundle extra, Intent startIntent) {
        Uri uri;
        // Without a start intent or its data URI there is no query to work with, so initialization
        // reports failure and the super call is skipped.
        if (startIntent == null || (uri = startIntent.getData()) == null) {
            return false;
        }
        this.query = uri.getQuery();
        return super.onInitialize(extra, startIntent);
    }

    public void openAuthPage(String scope) {
        // The session id appended to the URL comes from the loaded OAuthGroup, so nothing is
        // opened until requestAuth has succeeded.
        OAuthGroup uuser = this.user.get();
        if (uuser == null) {
            return;
        }
        // The stored query is the encoded query, its scope replaced by the checked scopes' keys,
        // and the session id is appended. For example, query "a=1&scope=x,y", scope "x" and
        // sessionId "s" give "?a=1&scope=x&sessionId=s" on the authorize URL.
        String url = Uri.parse(this.repository.getOAuthConfig().getAuthorizeUrl()).buildUpon().encodedQuery(this.query.replaceFirst("(^|&)scope=[^&]*", "$1scope=" + Uri.encode(scope, ",")) + "&sessionId=" + uuser.sessionId).toString();
        // Navigation type 4 carries the finished URL as its data.
        this.navigationEvent.postNavigation(4, url);
    }

    public void requestAuth() {
        ApiJsonRequest req;
        LoadState state = this.loadState.get();
        // Skip while a request is already in progress
        if (state == null || state.getCode() != 0) {
            req = this.repository.getOAuthApi().queryOrderInfo(this.query, new OAuthResponseListener(this), new OAuthErrorListener(this));
            // When the request completes, the listeners replace LOADING with SUCCESS or with a
            // failure state.
            this.loadState.set(LoadState.LOADING);
            this.repository.getRequestQueue().enqueue(req);
        }
    }

    @Override
    public void onResume(LifecycleOwner lifecycleOwner) {
        super.onResume(lifecycleOwner);
        if (!AppContainer.getInstance().getUserState().isLoggedIn()) {
            // The first resume of a signed-out user posts code 20001, and every later signed-out
            // resume posts code 1 instead.
            if (this.firstLaunch) {
                this.navigationEvent.postNavigationCode(20001);
            } else {
                this.navigationEvent.postNavigationCode(1);
            }
        } else if (this.user.get() == null) {
            requestAuth();
        }
        // Cleared after every resume, whichever branch ran.
        this.firstLaunch = false;
    }
}
