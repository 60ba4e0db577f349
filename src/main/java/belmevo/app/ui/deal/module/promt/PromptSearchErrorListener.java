/*
 * When a suggestion request fails, clears the view model's request reference; the list stays as
 * the empty list cleared before the call.
 */
package belmevo.app.ui.deal.module.promt;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PromptSearchErrorListener implements Response.ErrorListener {
    final DealSearchPromptModuleViewModel viewModel;

    PromptSearchErrorListener(DealSearchPromptModuleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        viewModel.request = null;
    }

}
