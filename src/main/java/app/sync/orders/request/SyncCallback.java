/*
 * Request results; onError gets null for server error codes.
 */
package app.sync.orders.request;

import com.android.volley.VolleyError;

import app.msg.sync.model.SyncPlan;

public interface SyncCallback {
    void onError(VolleyError error);

    void onLoaded(SyncPlan syncPlan);
}
