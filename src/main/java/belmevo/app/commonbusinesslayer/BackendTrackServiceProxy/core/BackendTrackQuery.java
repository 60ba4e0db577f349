/*
 * Polls the backend for tracking results until every number has a ready result. query() resets
 * state, fills tracks and pendingTracks, and calls sendRequest. The Volley listeners route back to
 * onResponse or onError, and onResponse posts RetryRunnable on the handler to call sendRequest
 * again after a delay taken from the response. Ready results reach the callback in batches. The
 * loop ends when nothing is pending, on a response code other than 1, on a request error, or once
 * the total timeout passes.
 */
package belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core;

import android.os.Handler;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import core.app.common.tracking.Analytics;
import app.main.base.tools.LogUtil;
import app.main.util.log.Logger;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.QueryItem;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.QueryRequestBody;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.QueryResponse;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.TrackResult;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient2;
import belmevo.app.fundamental.NetworkCommunication.request.NetworkRequest;

/**
 * 后台单号查询，按返回的间隔轮询，直到所有单号都有结果
 */
public class BackendTrackQuery {

	public static final String TAG = "belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.g";

	private String pageToken;
	/**
	 * Set once when query() starts, so the total timeout in sendRequest counts from the start of
	 * the whole query, not from the latest request.
	 */
	private long lastRequestTime;

	// 尚未返回结果的单号
	private Map<String, QueryItem> pendingTracks;

	// 本次查询的所有单号
	private Map<String, QueryItem> tracks;

	public int getResultCode() {
		return resultCode;
	}

	// 结果代码：1 为查询中，999 为已结束，-100 为已重置
	private int resultCode = 999;

	// 本次查询发出的请求个数
	private int retryCount;

	// 下次查询的延迟时间，单位：秒
	private double retryDelay;
	private Runnable retryRunnable;

	private Response.ErrorListener errorListener;
	private Response.Listener<QueryResponse> responseListener;

	private String tag;
	private Handler handler;
	private NetworkClient2 requestQueue;
	private final QueryCallback callback;
	private final BackendTrackConfiguration config;
	private NetworkRequest request;

	/**
	 * Returns a copy, so callers cannot change the pending set that drives polling.
	 */
	public Map<String, QueryItem> getPendingTracks() {
		return new HashMap<>(pendingTracks);
	}

	/**
	 * Clears all state, removes any scheduled retry and cancels the request in flight, so an
	 * earlier query stops polling. resultCode stays -100 until query() sets it.
	 */
	public void reset() {
		Logger.debug(TAG, "后台查询请求服务重置", new Object[0]);
		pageToken = "";
		resultCode = -100;

		retryDelay = 1;
		lastRequestTime = 0;
		tracks.clear();

		pendingTracks.clear();
		handler.removeCallbacks(retryRunnable);
		if (request != null) {
			request.cancel();
		}
		retryCount = 0;
	}

	public Map<String, QueryItem> getTracks() {
		return new HashMap<>(tracks);
	}

	public BackendTrackQuery(String tag, Handler handler, NetworkClient2 requestQueue, QueryCallback callback, BackendTrackConfiguration config) {
		pageToken = "";
		this.tracks = new HashMap<>();
		this.retryDelay = 1;
		this.pendingTracks = new HashMap<>();
		this.lastRequestTime = 0;
		this.retryRunnable = new RetryRunnable(this);
		this.errorListener = new QueryErrorListener(this);
		this.responseListener = new QueryResponseListener(this);

		this.tag = tag;
		this.handler = handler;
		this.requestQueue = requestQueue;
		this.callback = callback;
		this.config = config;
	}

	final void sendRequest() {
		// Example: with the default totalTimeout of 150000 ms, a poll falling due 151 s after
		// query() reports BackendTrackTimeoutError instead of sending.
		long ts = System.currentTimeMillis() - lastRequestTime;
		if (ts > config.getTotalTimeout()) {
			onError(new BackendTrackTimeoutError());
			return;
		}

		// 请求次数+1
		retryCount++;

		// Only numbers still pending are sent, along with the page token from the last successful
		// response.
		QueryRequestBody requestModel = new QueryRequestBody(this.pageToken, new ArrayList<>(this.pendingTracks.values()));
		String data = requestModel.toJson();
		Logger.debug(TAG, "开启请求,后台查询请求json为 %s", new Object[]{data});
		String path = new String(EndpointConstants.BASE_URL);
		try {
			// The configured class is built by reflection and must have this six-argument
			// constructor. Any failure, a missing class included, falls back to QueryRequestImpl.
			request = config.getQueryClass().getDeclaredConstructor(String.class, String.class, Class.class, String.class, Response.ErrorListener.class, Response.Listener.class)
					.newInstance(path, "查询请求", QueryResponse.class, data, errorListener, responseListener);
		} catch (Exception e) {
			Logger.error(TAG, "实例化请求出错：" + e);
			request = new QueryRequestImpl<>(path, "查询请求", QueryResponse.class, data, errorListener, responseListener);
		}
		// Timeout and retry count come from config, with a backoff multiplier of 0, so Volley's
		// retries do not lengthen the timeout.
		request.setRetryPolicy(
				new DefaultRetryPolicy(config.getRequestTimeout(),
						config.getRequestRetryCount(), 0));
		this.requestQueue.addRequest(request, tag);
	}

	/**
	 * 查询给定的所有单号，结果按单号分批通过callback返回
	 *
	 * @param items 此次查询跟踪项
	 */
	public void query(List<QueryItem> items) {
		Logger.debug(TAG, "调用查询方法，查询单号为：" + Arrays.toString(items.toArray()), new Object[0]);

		// 没有单号则直接返回
		if (items.size() == 0) {
			// An empty list returns before reset(), so any query already running is left
			// untouched.
			Logger.error(TAG, "list为空 %s", LogUtil.getStackTrace());
			return;
		}

		// 重置查询状态
		this.reset();

		this.lastRequestTime = System.currentTimeMillis();
		// 启动查询
		resultCode = 1;

		for (QueryItem item : items) {
			// A duplicate tracking number replaces the earlier item, so it is queried only once.
			tracks.put(item.getTrackNo(), item);
			pendingTracks.put(item.getTrackNo(), item);
		}
		sendRequest();
	}

	void onResponse(QueryResponse response) {
		Logger.debug(TAG, "后台请求查询成功", new Object[0]);
		this.request = null;

		// Any code other than 1 ends the query: the callback gets null results and no retry is
		// posted.
		resultCode = response.getCode();
		// 业务错误
		if (resultCode != 1) {
			Logger.debug(TAG, "后台请求查询出现异常,异常代码为:" + resultCode, new Object[0]);
			Analytics.trackEvent("查询", "查询失败", "code:" + resultCode);
			callback.onResult(this, null, null);
		} else {
			// 填充页token
			pageToken = response.getPageToken();
			List<TrackResult> responseData = response.getResults();
			List<TrackResult> readyResult = new ArrayList<>();
			// Zero means no positive delay has been seen yet.
			double minStatusTime = 0F;

			// 延迟为0的结果已就绪，移出待查询列表；其余取最小的正延迟作为下次查询间隔的依据
			for (TrackResult item : responseData) {
				// Items with a negative delay are neither ready nor counted toward the interval,
				// so they stay pending. Numbers missing from the response also stay pending.
				if (item.getDelay() == 0) {
					readyResult.add(item);
					pendingTracks.remove(item.getTrackNo());
				} else if (item.getDelay() > 0 && (minStatusTime == 0F || item.getDelay() < minStatusTime)) {
					minStatusTime = item.getDelay();
				}
			}

			// 按最小延迟与因子计算下次查询的延迟时间
			if (minStatusTime != 0F) {
				// Example: delays of 4 and 10 with factor 0.5 give 2 seconds, while a smallest
				// delay of 1 gives 0.5, which is raised to 1. When no item has a positive delay,
				// the previous retryDelay is kept.
				retryDelay = minStatusTime * config.getFactor();
				// 不能小于一秒
				retryDelay = retryDelay > 1 ? retryDelay : 1;
			}

			// 还有正在查询中的项目时，延迟后再次查询
			if (pendingTracks.size() > 0) {
				// retryDelay is in seconds, while postDelayed takes milliseconds.
				handler.postDelayed(retryRunnable, (long) (retryDelay * 1000));
			} else {
				// 设置结束
				resultCode = 999;
				Logger.debug(TAG, "后台查询请求结束", new Object[0]);
				// retryCount is now the number of requests the whole query needed.
				Analytics.trackEvent("查询", "查询成功", "数值为查询模块完整请求所需请求个数", retryCount, 1);
			}
			// 回调
			if (readyResult.size() == 0) {
				return;
			}
			// The callback runs after the next poll is scheduled, and only when this response made
			// at least one result ready.
			this.callback.onResult(this, readyResult, null);
		}
	}

	void onError(VolleyError error) {
		Logger.debug(TAG, "后台查询请求失败 %s", new Object[]{error});
		request = null;
		// Maps the error to a code, for example -995 for the total timeout. Polling stops here
		// because no retry is posted.
		resultCode = ErrorCodes.getErrorCode(error);
		callback.onResult(this, null, error);
		Analytics.trackEvent("查询", "查询失败", "" + error);
	}

}
