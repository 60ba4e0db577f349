/*
 * Holds the plan list and reacts to results of screens started for a result. The constructor looks
 * up its services and calls loadPlans, which uses pendingRequest as a guard so that only one
 * request is in flight. The listeners clear that field when the request ends, and onPause cancels
 * the request and clears the field. For request code 4000 a result becomes either a toast or a
 * navigation event carrying dialog arguments; for 4001 it triggers a user refresh, a sync start
 * and a navigation event.
 */
package belmevo.app.ui.user.userplan.viewmodel;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import app.sync.core.TrackNoSyncPresenter;
import app.user.LoginManager2;
import app.resource.StringResources;
import app.res.keys.AppConstants;
import app.common.res.keys.MembershipTexts;
import app.core.ui.user.container.AppContainer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backendpay.model.PayProduct;
import belmevo.app.backendpay.network.PayRequestFactory;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

public class UserPlanViewModel extends MVVMViewModel {
    public final ObservableField<List<PayProduct>> plans = new ObservableField<List<PayProduct>>();
    public final ObservableField<ApiJsonRequest> pendingRequest = new ObservableField<>();
    private LoginManager2 repository;
    private PayRequestFactory paymentService;
    private TrackNoSyncPresenter accountStore;

    public UserPlanViewModel() {
        AppContainer container = AppContainer.getInstance();
        paymentService = container.getPayRequestFactory();
        repository = container.getLoginManager();
        accountStore=container.getTrackSyncPresenter();
        loadPlans();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 4000) {
                // A missing "code" extra reads as -1, which falls to the else branch and maps
                // IS_SUCCEED to false.
                int code = data.getIntExtra("code", -1);
                if (code == -21010510) {
                    int memberShipLevel = repository.getUserInfo().getMembership().getLevel();

                    // Levels are keyed by their decimal string, so level 3 looks up "3"; an
                    // unknown level falls back to the default level name.
                    String levelName = MembershipTexts.levelNames.get("" + memberShipLevel);
                    if (levelName == null) {
                        levelName = AppConstants.defaultLevelName.getString();
                    }

                    // Fill the current membership level into the server message
                    StringResources res = AppContainer.getInstance().getStringResources();
                    String content = res.getString(-21010510);
                    // If no text exists for this code, the text stored under -1 is used, and that
                    // text is not searched for the placeholder.
                    if (content == null) {
                        content = res.getString(-1);
                    } else if (content.contains("{0}")) {
                        content = content.replace("{0}", levelName);
                    }
                    toastEvent.set(content);

                } else {
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("IS_SUCCEED", code == 0);
                    map.put("MESSAGE", data.getStringExtra("message"));
                    // The tag is joined with the double's default formatting, so tag "$" with
                    // price 9.9 gives "$9.9". A missing price gives 0.0, and a missing tag gives
                    // "null".
                    map.put("PRICE_STRING", data.getStringExtra("tag") + data.getDoubleExtra("price", 0d));

                    // The map keys are the same names PlanResultDialogFragment reads from its
                    // arguments.
                    navigationEvent.set(new NavigationPayload(20002, map));
                }

            } else if (requestCode == 4001) {
                int fromActionType = data.getIntExtra("ACTION_TYPE", -1);
                // Only an ACTION_TYPE of 1 acts; a missing extra reads as -1 and is ignored.
                if (fromActionType == 1) {
                    repository.refreshUserInfo();
                    accountStore.startSync();
                    navigationEvent.set(new NavigationPayload(1));
                }
            }
        }
    }

    public void loadPlans() {
        // While a request is pending, a second call does nothing.
        if (pendingRequest.get() == null) {
            pendingRequest.set(paymentService.createBuyerMembersRequest(2,new PlansResponseListener(this), new PlansErrorListener(this)));
            AppContainer.getInstance().getRequestManager().enqueue(pendingRequest.get());
        }
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        super.onPause(owner);
        // A cancelled Volley request does not deliver to its listeners, so clearing the field here
        // is what resets the loadPlans guard.
        if (pendingRequest.get() != null && !pendingRequest.get().isCanceled()) {
            pendingRequest.get().cancel();
        }
        pendingRequest.set(null);
    }
}
