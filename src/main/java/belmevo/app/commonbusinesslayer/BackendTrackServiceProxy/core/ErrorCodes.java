/*
 * Turns a Volley error into a numeric result code for BackendTrackQuery. With no active network it
 * returns -999 at once, without looking at the error. Otherwise it checks, in order, for the
 * total-timeout error, a parse error and an UnknownHostException cause, and falls back to -999.
 */
package belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;

import java.net.UnknownHostException;

import app.di.AppContext;

public class ErrorCodes {

    public static int getErrorCode(VolleyError error) {
        ConnectivityManager cm = (ConnectivityManager) AppContext.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null) {
            // 没有可用网络
            return -999;
        } else {
            if (error instanceof BackendTrackTimeoutError) {
                // 整体查询超时
                return -995;
            } else if (error instanceof ParseError) {
                // 解析异常
                return -996;
            } else if (error.getCause() != null && error.getCause() instanceof UnknownHostException) {
                // 域名无法解析
                return -997;
            } else {
                // 其他网络未知错误
                return -999;
            }
        }
    }
}
