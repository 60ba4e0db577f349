/*
 * Drops errors from the area lookup, so the tracker keeps index 0 and, with nothing stored, asks
 * again on its next construction.
 */
package belmevo.app.ui.deal.common.utils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class IgnoreErrorListener implements Response.ErrorListener {
    final DealActivityTracker tracker;

    IgnoreErrorListener(DealActivityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
