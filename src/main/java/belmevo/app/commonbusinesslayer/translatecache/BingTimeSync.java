/*
 * Estimates the offset between the device clock and the translation server's clock. The
 * constructor queues an OPTIONS request to the translate URL, and a parseable Date header in the
 * response sets the offset that getServerTimeMillis adds to local time. If the request fails,
 * TimeSyncErrorListener registers finishedListener on the network client.
 * TimeSyncCompletionListener then re-sends the request once a later connectivity request succeeds.
 */
package belmevo.app.commonbusinesslayer.translatecache;

import android.text.TextUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import belmevo.app.commonbusinesslayer.Translate.core.TranslateConfig;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient2;
import belmevo.app.fundamental.NetworkCommunication.request.ConnectivityRequest;
import belmevo.app.fundamental.Tools.DateParser;

/** BING服务器时间同步模块 */
class BingTimeSync {

    private final NetworkClient2 requestQueue;
    final NetworkClient networkClient;
    private final TranslateConfig translateSettings;
    private boolean synced = false;
    /**
     * Stays 0 until a sync succeeds, so until then getServerTimeMillis returns plain device time.
     */
    private long serverTimeOffset = 0L;
    /**
     * One instance is shared, so the error listener adds the same object that the completion
     * listener later removes.
     */
    final RequestQueue.RequestFinishedListener finishedListener = new TimeSyncCompletionListener(this);
    BingTimeSync(NetworkClient2 requestQueue, NetworkClient networkClient, TranslateConfig translateSettings) {
        this.requestQueue = requestQueue;
        this.networkClient = networkClient;
        this.translateSettings = translateSettings;
        requestServerTime();
    }

    final void requestServerTime() {
        ServerTimeRequest request = new ServerTimeRequest();
        requestQueue.add(request);
    }


    /** 获取服务器时间，单位ms */
    long getServerTimeMillis() {
        return System.currentTimeMillis() + serverTimeOffset;
    }

    class ServerTimeRequest extends ConnectivityRequest<Void> {

        ServerTimeRequest() {
            super(Request.Method.OPTIONS, translateSettings.getTranslateUrl(), "BING服务器时间请求",
                new TimeSyncErrorListener(BingTimeSync.this));
        }

        /**
         * The headers describe a cross-origin preflight for a POST; only the response's Date
         * header is used.
         */
        @Override
        public Map<String, String> getHeaders() {
            //跨域预检请求头
            Map<String, String> map = new HashMap<>();
            map.put("Origin", "https://api.cognitive.microsofttranslator.com");
            map.put("Access-Control-Request-Method", "POST");
            map.put("Access-Control-Request-Headers", "content-type,x-clienttraceid,x-mt-signature");
            map.put("Referer", "https://api.cognitive.microsofttranslator.com");
            return map;
        }

        @Override
        public Response<Void> parseNetworkResponse(NetworkResponse response) {
            // Errors from the parent parse are returned unchanged, so they reach the error
            // listener instead of being read as a time.
            Response<Void> parent = super.parseNetworkResponse(response);
            if (parent != null && parent.error != null) {
                return parent;
            }
            String dateString = response.headers.get("Date");
            if (TextUtils.isEmpty(dateString)) {
                return Response.error(new ParseError(response));
            }

            // A result equal to DateParser.INVALID_DATE is treated as a failed parse.
            Date date = DateParser.parse(dateString, "EEE, dd MMM yyyy HH:mm:ss z", TimeZone.getTimeZone("GMT"));
            if (date.getTime() == DateParser.INVALID_DATE.getTime()) {
                return Response.error(new ParseError(response));
            }
            // The offset is server time minus local time at parse time. For example, a Date of
            // 1,000,000 ms read at local 999,000 ms stores 1,000.
            serverTimeOffset = date.getTime() - System.currentTimeMillis();
            synced = true;
            return Response.success(null, HttpHeaderParser.parseCacheHeaders(response));
        }

        @Override
        public void deliverResponse(Void response) {
        }
    }
}
