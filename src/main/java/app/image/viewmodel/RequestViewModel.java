/*
 * Base for view models that run one API request at a time. startRequest takes a request from the
 * subclass's createRequest, stores it in the observable request field and adds it to the app's
 * request queue. cancelRequest cancels the stored request and clears the field.
 */
package app.image.viewmodel;

import androidx.databinding.ObservableField;

import app.core.ui.user.container.AppContainer;

import belmevo.app.backend.common.request.api.ApiJsonRequest;

public abstract class RequestViewModel {

    public final ObservableField<String> message = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<ApiJsonRequest> request = new ObservableField<>();

    public void cancelRequest() {
        if (request.get() != null) {
            request.get().cancel();
            request.set(null);
        }
    }

    public void startRequest(int requestType) {
        ApiJsonRequest request = createRequest(requestType);
        if (request != null) {
            this.request.set(request);
            AppContainer.getInstance().getRequestQueue().addRequest(request);
        }
    }

    /**
     * A null return means nothing is stored or queued.
     */
    public abstract ApiJsonRequest createRequest(int requestType);
}
