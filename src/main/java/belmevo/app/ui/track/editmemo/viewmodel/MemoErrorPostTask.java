/*
 * Runnable that reports a fixed message to a MemoSaver as a VolleyError through the saver's
 * deliverError.
 */
package belmevo.app.ui.track.editmemo.viewmodel;

import com.android.volley.VolleyError;

class MemoErrorPostTask implements Runnable {
    final MemoSaver saver;
    final String message;

    MemoErrorPostTask(MemoSaver managerTmp, String message) {
        this.saver = managerTmp;
        this.message = message;
    }

    @Override
    public void run() {
        saver.deliverError(new VolleyError(message));
    }
}
