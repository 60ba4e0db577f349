/*
 * Forwards a network error from the merchant-ad jump request to handleLinkError, which clears the
 * request and publishes a failure state.
 */
package belmevo.app.ui.deal.page.gotolink.viewmodel;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class LinkErrorListener implements Response.ErrorListener {
    final DealsGoToLinkViewModel viewModel;
    LinkErrorListener(DealsGoToLinkViewModel viewModel){
        this.viewModel = viewModel;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        viewModel.handleLinkError(error);
    }
}
