/*
 * Forwards Volley request errors to the owning BackendTrackQuery's onError, which records an error
 * code and notifies the callback.
 */
package belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class QueryErrorListener implements Response.ErrorListener {
	final BackendTrackQuery query;

	QueryErrorListener(BackendTrackQuery query) {
		this.query = query;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		query.onError(error);
	}

}
