/*
 * Error callback for the MemoSaver started by the view model: it shows the generic network error
 * toast, drops the saver so startMemoSync can try again, and clears track so the screen works only
 * on the local memo and tag.
 */
package belmevo.app.ui.track.editmemo.viewmodel;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.res.keys.ErrorOtherRes;

class ViewModelSaveErrorListener implements Response.ErrorListener {
    final TrackEditMemoViewModel viewModel;

    ViewModelSaveErrorListener(TrackEditMemoViewModel viewModelPara) {
        this.viewModel = viewModelPara;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        String msg = ErrorOtherRes.networkOtherError.getString();
        viewModel.toastEvent.set(msg);
        viewModel.saveTask.set(null);
        viewModel.track.set(null);
    }
}
