/*
 * Handles a failed clear or delete of history records: it releases the view model's currentRequest
 * so a new request can be sent, then posts a generic error toast.
 */
package belmevo.app.ui.deal.page.accesshistory.viewmodel;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class HistoryErrorListener implements Response.ErrorListener {
    final DealAccessHistoryViewModel viewModel;

    HistoryErrorListener(DealAccessHistoryViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void onErrorResponse(VolleyError e) {
        viewModel.currentRequest.set(null);
        viewModel.toastEvent.postError();
    }
}
