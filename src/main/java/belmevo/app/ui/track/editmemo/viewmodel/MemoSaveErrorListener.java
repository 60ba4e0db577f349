/*
 * Volley error callback for a MemoSaver's order request; it passes the error unchanged to the
 * saver's deliverError.
 */
package belmevo.app.ui.track.editmemo.viewmodel;

import com.android.volley.VolleyError;

class MemoSaveErrorListener implements com.android.volley.Response.ErrorListener {
    final MemoSaver saver;

    MemoSaveErrorListener(MemoSaver managerTmp) {
        this.saver = managerTmp;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        saver.deliverError(error);
    }
}
