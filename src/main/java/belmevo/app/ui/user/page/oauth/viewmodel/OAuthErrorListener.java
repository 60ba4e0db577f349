/*
 * Volley error callback for the OAuth order query: it stores any request failure, with its error,
 * as a failure load state on the owning UserOAuthViewModel.
 */
package belmevo.app.ui.user.page.oauth.viewmodel;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.paging.LoadState;

class OAuthErrorListener implements Response.ErrorListener {
    final UserOAuthViewModel viewModel;

    OAuthErrorListener(UserOAuthViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.viewModel.loadState.set(LoadState.failure(error));
    }
}
