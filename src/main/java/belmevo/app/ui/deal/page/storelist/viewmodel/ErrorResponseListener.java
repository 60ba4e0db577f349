/*
 * Network-error listener for CategoryRequestLauncher. It reports a fixed error code to the
 * launcher's callback for every failure.
 */
package belmevo.app.ui.deal.page.storelist.viewmodel;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import belmevo.app.backend.common.ErrorCodeException;

class ErrorResponseListener implements Response.ErrorListener {
    final CategoryRequestLauncher launcher;

    ErrorResponseListener(CategoryRequestLauncher source) {
        this.launcher = source;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The callback is read from the launcher at call time.
        launcher.callback.onError(new ErrorCodeException(-10000, null));
    }
}
