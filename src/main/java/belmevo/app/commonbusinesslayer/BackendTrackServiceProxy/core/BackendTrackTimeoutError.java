/*
 * A VolleyError with a fixed message that error handling can recognise by its type when a whole
 * batch runs past its time limit.
 */
package belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core;

import com.android.volley.VolleyError;

/**
 * 整体查询超时
 * <p>
 * The lookup of a batch took longer than the configured total time; ErrorCodes maps it to -995.
 */
public class BackendTrackTimeoutError extends VolleyError {
    public BackendTrackTimeoutError() {
        super("backend track query timed out");
    }
}
