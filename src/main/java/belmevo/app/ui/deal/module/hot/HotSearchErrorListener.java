/*
 * When a hot-word request fails, clears the view model's request reference, leaving dataField as
 * the empty list set before the call.
 */
package belmevo.app.ui.deal.module.hot;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class HotSearchErrorListener implements Response.ErrorListener {
    final DealSearchHotModuleViewModel viewModel;

    HotSearchErrorListener(DealSearchHotModuleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        viewModel.request = null;
    }

}
