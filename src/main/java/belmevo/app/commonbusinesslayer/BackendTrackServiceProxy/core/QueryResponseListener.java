/*
 * Forwards a parsed QueryResponse from Volley to the owning BackendTrackQuery's onResponse, where
 * ready results are collected and the next poll is scheduled.
 */
package belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core;

import com.android.volley.Response;

import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.QueryResponse;

class QueryResponseListener implements Response.Listener<QueryResponse> {
	final BackendTrackQuery query;

	QueryResponseListener(BackendTrackQuery query) {
		this.query = query;
	}

	@Override
	public void onResponse(QueryResponse response) {
		query.onResponse(response);
	}
}
