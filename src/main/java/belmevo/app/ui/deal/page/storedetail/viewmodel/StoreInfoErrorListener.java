/*
 * On a transport failure of the store info request, shows the generic network error toast;
 * storeInfo keeps whatever value it held.
 */
package belmevo.app.ui.deal.page.storedetail.viewmodel;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.res.keys.ErrorOtherRes;

class StoreInfoErrorListener implements Response.ErrorListener {
    final DealStoreDetailViewModel viewModel;

    StoreInfoErrorListener(DealStoreDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        viewModel.toastEvent.set(ErrorOtherRes.networkOtherError.getText());
    }
}
