/*
 * Drives the go-to-link screen. onInitialize reads id, type, code and languageTag from a VIEW
 * intent's URI or from the extra bundle, and refuses to start without an id and a valid type.
 * onCreate sends one merchant-ad jump request and posts the code on toastEvent2 if there is one. A
 * success response schedules LinkNavigationTask two seconds later. A failure code or network error
 * clears request and publishes a failure state. onDestroy cancels the request and any pending
 * navigation.
 */
package belmevo.app.ui.deal.page.gotolink.viewmodel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import app.api.request.DealRequest;
import app.api.request.RequestFactory;
import app.model.shipment.UserInfo;
import app.main.util.log.Logger;
import app.paging.LoadState;
import app.core.feature.deal.page.di.DealDependencies;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.fundamental.Tools.Dispatcher;
import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.uikit.framework.toolbox.InstanceUtils;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

public class DealsGoToLinkViewModel extends MVVMViewModel {

    public static final String TAG = DealsGoToLinkViewModel.class.getName();

    @InstanceUtils.InstanceStateField
    public String id;
    @InstanceUtils.InstanceStateField
    public int type;
    @InstanceUtils.InstanceStateField
    public String code;
    @InstanceUtils.InstanceStateField
    public String languageTag;

    private RequestFactory linkService = DealDependencies.getInstance().getNetwork();
    private DealRequest dataService = DealDependencies.getInstance().getPreferences();


    /**
     * Moves from LOADING to SUCCESS or to a failure state; LinkStateListener redraws the layout on
     * each change.
     */
    public ObservableField<LoadState> resultState = new ObservableField<>();
    /**
     * Carries the code to copy; the dialog hands this event to its ClipboardEventHandler.
     */
    public final SingleUIEvent<String> toastEvent2 = new SingleUIEvent<>();

    /**
     * Non-null from sending until LinkNavigationTask, a failure code or an error clears it;
     * requestLink sends nothing while it is set.
     */
    ApiJsonRequest request;

    @Override
    public boolean onInitialize(Bundle extra, Intent intent) {
        boolean suc = false;

        // A null intent fails before the extra bundle is read.
        if (intent == null) return false;
        String action = intent.getAction();
        Uri uri = intent.getData();
        // Without a VIEW intent carrying a URI, all fields come from the extra bundle; code is
        // read only on this path.
        if (!Intent.ACTION_VIEW.equals(action) || uri == null) {
            id = extra.getString("id");
            type = extra.getInt("type", -1);
            code = extra.getString("code");
            languageTag = extra.getString("lt");
        } else {
            id = uri.getQueryParameter("id");
            String t = uri.getQueryParameter("type");
            // A URI without type fails here, unlike the bundle path, where a missing type becomes
            // -1 and is caught below.
            if (t == null) {
                Logger.log(TAG, "输入的参数格式不对,uri:" + uri);
                return false;
            }
            try {
                // Example: type=3 parses to 3, while type=abc throws and fails. type=-1 parses but
                // is rejected below.
                type = Integer.parseInt(t);
            } catch (NumberFormatException e) {
                Logger.log(TAG, "输入的参数格式不对" + t);
                return false;
            }
            languageTag = uri.getQueryParameter("lt");
        }
        //没有id或者type
        if (TextUtils.isEmpty(id) || type == -1) {
            // suc is still false here, so a missing id or a type of -1 fails init.
            return suc;
        }
        return true;
    }

    /**
     * LOADING is set only when a request is actually sent.
     */
    private void requestLink() {
        if (request == null) {
            LinkErrorListener linkErrorListener = new LinkErrorListener(this);
            LinkResponseListener linkResponseListener = new LinkResponseListener(this);
            request = linkService.requestMerchantAdJump(type, id, languageTag, linkResponseListener, linkErrorListener);
            dataService.add(request);
            resultState.set(LoadState.LOADING);
        }
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        requestLink();
        //展示复制toast
        if (!TextUtils.isEmpty(code)) {
            // The code is posted once on create, before any response arrives.
            toastEvent2.post(code);
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        Request currentRequest = this.request;
        // A request that is already cancelled is left alone.
        if (currentRequest != null && !currentRequest.isCanceled()) {
            currentRequest.cancel();
        }
        Runnable pendingNavigation = this.pendingNavigation;
        if (pendingNavigation != null)
            Dispatcher.removeCallbacks(pendingNavigation);
        navigationEvent.cancel(1);
    }

    /**
     * Set only after a successful response; onDestroy removes it from the dispatcher so the
     * delayed task does not run after destroy.
     */
    private Runnable pendingNavigation;

    void handleLinkResponse(ApiResponse<UserInfo> ret) {
        int code = ret.getCode();
        // request is cleared on a non-zero code, so a later requestLink could send again. For
        // example, code 5 gives a failure whose message is "code:5".
        if (code != 0) {
            request = null;
            resultState.set(LoadState.failure(new Exception("code:" + code)));
            return;
        }
        pendingNavigation = new LinkNavigationTask(this, ret);
        // request stays set during the 2 * 1000 ms delay, so requestLink sends nothing until
        // LinkNavigationTask clears it.
        Dispatcher.postDelayed(pendingNavigation, 2 * 1000L);
    }

    void handleLinkError(VolleyError error) {
        request = null;
        resultState.set(LoadState.failure(error));
    }

}
