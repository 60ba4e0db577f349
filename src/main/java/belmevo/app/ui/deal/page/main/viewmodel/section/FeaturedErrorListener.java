/*
 * Reports any network failure of a featured source to the multi-page callback as an
 * ErrorCodeException with code -10000 and no message. The Volley error itself is not passed on.
 */
package belmevo.app.ui.deal.page.main.viewmodel.section;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.paging.MultiPagedList;
import belmevo.app.backend.common.ErrorCodeException;

class FeaturedErrorListener implements Response.ErrorListener {
    final FeaturedSection.FeaturedSource source;
    final MultiPagedList.MultiLoadCallback callback;

    FeaturedErrorListener(FeaturedSection.FeaturedSource source, MultiPagedList.MultiLoadCallback callback) {
        this.source = source;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        callback.onError(new ErrorCodeException(-10000, null));
    }
}
