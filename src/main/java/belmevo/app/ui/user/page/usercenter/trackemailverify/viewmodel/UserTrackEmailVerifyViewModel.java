/*
 * State and actions of the email verification page. onInitialize takes the address from the
 * "email" intent extra and reports failure when it is missing or empty. resendCode and verifyCode
 * then send requests for that address, each limited to one at a time through its observable
 * request field, which the listener classes clear on completion. onDestroy cancels pending
 * requests and stops the countdown.
 */
package belmevo.app.ui.user.page.usercenter.trackemailverify.viewmodel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.android.volley.Request;

import app.buyer.request.BuyerApi;
import app.buyer.request.BuyerRequest;
import app.core.ui.user.container.AppContainer;
import app.resource.StringResources;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.uikit.databinding.observable.YQObservableString;
import belmevo.app.uikit.framework.toolbox.InstanceUtils;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

public class UserTrackEmailVerifyViewModel extends MVVMViewModel {
    @InstanceUtils.InstanceStateField
    public String email;
    public final ObservableField<Object> resendRequest = new ObservableField<>();
    public final ObservableField<Object> verifyRequest = new ObservableField<>();
    @InstanceUtils.InstanceStateField
    public final YQObservableString code = new YQObservableString("");
    @InstanceUtils.InstanceStateField
    public final CountDownObservableInt countDownSeconds = new CountDownObservableInt(60);
    private final BuyerApi trackService;
    private final BuyerRequest requestManager;
    final StringResources errorMessages;

    public UserTrackEmailVerifyViewModel() {
        AppContainer container = AppContainer.getInstance();
        trackService = container.getBuyerApi();
        requestManager = container.getBuyerRequest();
        errorMessages = container.getStringResources();
    }

    public void cancelPendingRequests() {
        cancelRequest(resendRequest);
        cancelRequest(verifyRequest);
    }

    public void resendCode() {
        if (resendRequest.get() == null) {
            // Built by trackService.queryTrackEmails with the address and true; replies go to the
            // resend listeners, which restart the countdown on success.
            ApiJsonRequest request = trackService.queryTrackEmails(email, true, new ResendCodeResponseListener(
                    this), new ResendCodeErrorListener(
                    this));
            requestManager.add(request);
            resendRequest.set(request);
        }
    }

    public void verifyCode() {
        if (verifyRequest.get() == null) {
            // code.get() is read at send time, so the text typed up to the click is what gets
            // sent.
            ApiJsonRequest request = trackService.saveTrackEmail(email, code.get(),
                    new VerifyCodeResponseListener(this),
                    new VerifyCodeErrorListener(this));
            requestManager.add(request);
            verifyRequest.set(request);
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        cancelPendingRequests();
        // Removes the queued tick, which would otherwise keep counting the field down after the
        // page is destroyed.
        countDownSeconds.stopCountDown();
    }

    @Override
    public boolean onInitialize(Bundle extra, Intent intent) {
        if (intent == null)
            return false;
        email = intent.getStringExtra("email");
        return !TextUtils.isEmpty(email);
    }

    /**
     * Serves both request fields. It cancels the queued request if it is not already canceled, and
     * always clears the field so resendCode or verifyCode can start anew.
     */
    private void cancelRequest(ObservableField<Object> observableField) {
        Request request = (ApiJsonRequest) observableField.get();
        if (request != null && !request.isCanceled())
            request.cancel();
        observableField.set(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 20002:
                cancelPendingRequests();
        }
    }
}
