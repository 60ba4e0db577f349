/*
 * Success callback for the MemoSaver started by the view model. It always drops the saver; code 0
 * stores the returned order in track, turning on server-field validation and the server submit,
 * while other codes toast the code's message and clear track.
 */
package belmevo.app.ui.track.editmemo.viewmodel;

import com.android.volley.Response;

import app.sync.model.OrderResponse;

import belmevo.app.backend.common.request.api.ApiResponse;

class ViewModelSaveResponseListener implements Response.Listener<ApiResponse<OrderResponse>> {
    final TrackEditMemoViewModel viewModel;

    ViewModelSaveResponseListener(TrackEditMemoViewModel viewModelPara) {
        this.viewModel = viewModelPara;
    }

    @Override
    public void onResponse(ApiResponse<OrderResponse> response) {
        viewModel.saveTask.set(null);
        int code = response.getCode();
        if (code != 0) {
            String msg = viewModel.resourceProvider.getString(code);
            viewModel.toastEvent.set(msg);
            viewModel.track.set(null);
            return;
        }
        // The order is read from getData() only on code 0.
        viewModel.track.set(response.getData().getOrder());
    }
}
