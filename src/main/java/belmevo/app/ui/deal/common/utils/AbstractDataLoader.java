package belmevo.app.ui.deal.common.utils;

import com.android.volley.Response;

import java.util.List;

import app.api.request.RequestFactory;
import app.core.feature.deal.page.di.DealDependencies;
import app.paging.SinglePagedList;

import belmevo.app.backend.common.request.RequestSender;
import belmevo.app.backend.common.request.api.ApiJsonRequest;

/**
 * Base for paged loaders. load turns a page index into a request built by the subclass, sends it,
 * and returns a handle that cancels it. Replies go through ListResponseListener, which on success
 * calls the subclass's toList and hasMore on the same data, and failures go through
 * ListErrorListener. Both report to the paging callback.
 */
public abstract class AbstractDataLoader<T, S> implements SinglePagedList.SingleLoader<T> {

    /**
     * Both dependencies are fetched once, when the loader is built.
     */
    private final RequestSender requestSender = DealDependencies.getInstance().getPreferences();

    protected final RequestFactory requestFactory = DealDependencies.getInstance().getNetwork();

    protected AbstractDataLoader() {
    }

    protected abstract List<T> toList(S data);

    @Override
    public SinglePagedList.Cancelable load(int index, SinglePagedList.SingleLoadCallback<T> callback) {
        ApiJsonRequest request = createRequest(index, new ListResponseListener(this, callback), new ListErrorListener(this, callback));
        requestSender.sendRequest(request);
        return new RequestCanceller(this, request);
    }

    protected abstract ApiJsonRequest createRequest(int index, ApiJsonRequest.ResponseListener<S> listener, Response.ErrorListener errorListener);

    protected abstract boolean hasMore(S data);
}
