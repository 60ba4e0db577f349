/*
 * Holds the state of the email input screen and sends the track email request. The email
 * observable is bound to the input. submitEmail sends that email with the confirmed flag and
 * stores the request in request, and the two listeners clear that slot again when the answer
 * arrives. onActivityResult closes the loop for the verification screen, the cancelled progress
 * and the confirmation dialog, with cancelPendingRequest as the shared exit used on cancel and on
 * destroy.
 */
package belmevo.app.ui.user.page.usercenter.trackemailinput.viewmodel;

import android.content.Intent;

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
import belmevo.app.uikit.utils.navigation.NavigationPayload;

public class UserTrackEmailInputViewModel extends MVVMViewModel {
    private final BuyerApi api;
    /**
     * Sent with every submit; it is false until a confirmation dialog is accepted, stays true
     * afterwards, and is marked as instance state.
     */
    @InstanceUtils.InstanceStateField
    private boolean confirmed = false;
    /**
     * The pending submit request, or null when none is in flight; a non-null value blocks
     * submitEmail, and this field is what the progress controller is given.
     */
    public final ObservableField<Object> request = new ObservableField<>();
    @InstanceUtils.InstanceStateField
    public final YQObservableString email = new YQObservableString("");
    private final BuyerRequest requestQueue;
    /**
     * Package-visible so that the response listener can format server error messages.
     */
    final StringResources errorFormatter;

    public UserTrackEmailInputViewModel() {
        AppContainer r = AppContainer.getInstance();
        this.api = r.getBuyerApi();
        this.requestQueue = r.getBuyerRequest();
        this.errorFormatter = r.getStringResources();
    }

    public void cancelPendingRequest() {
        // The slot is read back as an ApiJsonRequest, the only type that submitEmail stores there.
        Request mRequest = (ApiJsonRequest) this.request.get();
        if (mRequest != null && !mRequest.isCanceled()) {
            mRequest.cancel();
        }
        // Cleared even when nothing was pending or the request was already cancelled.
        this.request.set(null);
    }

    public void submitEmail() {
        if (this.request.get() == null) {
            ApiJsonRequest mRequest = this.api.queryTrackEmails(this.email.get(), Boolean.valueOf(this.confirmed), new EmailSubmitResponseListener(this), new EmailSubmitErrorListener(this));
            this.requestQueue.addRequest(mRequest);
            // Storing the request makes further clicks no-ops until a listener or
            // cancelPendingRequest sets the slot back to null.
            this.request.set(mRequest);
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // A request still in flight when the screen is destroyed is cancelled and dropped.
        cancelPendingRequest();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case 20001:
                // RESULT_OK (-1) from the verification screen posts type 20002, which the
                // navigator turns into an OK result and a finish.
                if (resultCode == -1) {
                    this.navigationEvent.postEvent(new NavigationPayload(20002));
                    return;
                }
                return;
            default:
                return;
            case 20003:
                // 20003 is the request code the activity gives its ProgressController, so
                // cancelling the progress cancels the submit.
                cancelPendingRequest();
                return;
            case 10005:
                // Confirmation dialog accepted: resubmit with the confirmed flag set
                if (resultCode == -1) {
                    // A missing ACTION_TYPE reads as -1 and, like any value other than 1, leads to
                    // no resubmission.
                    int actionType = intent.getIntExtra("ACTION_TYPE", -1);
                    if (actionType != 1) {
                        return;
                    }
                    this.confirmed = true;
                    submitEmail();
                    return;
                }
                return;
        }
    }
}
