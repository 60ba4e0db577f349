/*
 * On a network error, this clears the store section's pending request and sets its items to null,
 * so the list shows empty. loaded is not changed.
 */
package belmevo.app.ui.deal.page.main.viewmodel.section;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class RecommendStoreErrorListener implements Response.ErrorListener {
    final RecommendStoreSection section;

    RecommendStoreErrorListener(RecommendStoreSection section) {
        this.section = section;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        section.request = null;
        section.items.set(null);
    }
}
