/*
 * Holds the state behind the tracked email list page: the loaded list, plus one in-flight query
 * and one in-flight bind request, each kept in an observable field. Construction takes the API,
 * request queue and string resources from AppContainer and starts the first query at once. Results
 * from other pages reach onActivityResult and lead to a bind, a fresh query or a cancel. The
 * listener classes in this package write results back into the public fields and reset the
 * in-flight markers. onDestroy cancels whatever is still pending.
 */
package belmevo.app.ui.user.page.usercenter.trackemailmain.viewmodel;

import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.android.volley.Request;

import app.sync.model.EmailListResponse;
import app.core.ui.user.container.AppContainer;
import app.buyer.request.BuyerApi;
import app.buyer.request.BuyerRequest;
import app.resource.StringResources;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

public class UserTrackEmailMainViewModel extends MVVMViewModel {
    public final ObservableField<EmailListResponse> trackEmail = new ObservableField<>();

    public final ObservableField<ApiJsonRequest> trackEmailQueryRequest = new ObservableField<>();
    /**
     * Non-null while a bind request is queued; bindEmail checks it to allow only one at a time,
     * and cancelRequest clears it.
     */
    public final ObservableField<Object> trackEmailBindRequest = new ObservableField<>();
    private final BuyerApi trackService;
    private final BuyerRequest requestManager;
    final StringResources errorMessages;

    public UserTrackEmailMainViewModel() {
        AppContainer container = AppContainer.getInstance();
        trackService = container.getBuyerApi();
        requestManager = container.getBuyerRequest();
        errorMessages = container.getStringResources();
        // Placed after the assignments above because queryTrackEmail needs trackService and
        // requestManager.
        queryTrackEmail();
    }

    /**
     * Does nothing while an earlier request is still pending. The request comes from
     * trackService.deleteTrackEmail, and its two listeners clear the marker when it finishes.
     */
    private void bindEmail(String email) {
        if (trackEmailBindRequest.get() == null) {
            ApiJsonRequest request = trackService.deleteTrackEmail(email, new EmailBindResponseListener(this), new EmailBindErrorListener(this));
            requestManager.add(request);
            trackEmailBindRequest.set(request);
        }
    }

    public void cancelPendingRequests() {
        cancelRequest(trackEmailQueryRequest);
        cancelRequest(trackEmailBindRequest);
    }

    public void cancelBindRequest() {
        cancelRequest(trackEmailBindRequest);
    }

    public void queryTrackEmail() {
        if (trackEmailQueryRequest.get() == null) {
            // Cleared so that watchers see the list emptied while the new query runs.
            trackEmail.set(null);
            ApiJsonRequest request = trackService.queryTrackEmailAddresses(
                    new TrackEmailQueryResponseListener(this),
                    new TrackEmailQueryErrorListener(this));
            trackEmailQueryRequest.set(request);
            requestManager.add(request);
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        cancelPendingRequests();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 20003:
                if (resultCode == -1) {
                    // ACTION_TYPE defaults to -1 and email_id is read from the CONTEXT bundle.
                    // Only action type 1 with a non-empty id reaches bindEmail; -1 as resultCode
                    // equals Activity.RESULT_OK.
                    int actionType = data.getIntExtra("ACTION_TYPE", -1);
                    String emailId = data.getBundleExtra("CONTEXT")
                            .getString("email_id");
                    if (actionType == 1 && !TextUtils.isEmpty(emailId)) {
                        bindEmail(emailId);
                    }
                }
                break;
            case 20001:
                if (resultCode == -1) {
                    queryTrackEmail();
                }
                break;
            case 20004:
                cancelBindRequest();
                break;
        }
    }

    /**
     * Shared by both request fields. It cancels the queued request unless it is already canceled,
     * then always clears the field so that the matching query or bind can start again.
     */
    private void cancelRequest(ObservableField field) {
        Request request = (ApiJsonRequest) field.get();
        if (request != null && !request.isCanceled())
            request.cancel();
        field.set(null);
    }
}
