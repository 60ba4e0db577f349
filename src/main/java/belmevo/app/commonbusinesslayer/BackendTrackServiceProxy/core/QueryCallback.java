/*
 * Receives BackendTrackQuery results: a batch of ready results on success, or null results after a
 * failed response, with the error set only when the request itself failed.
 */
package belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core;

import java.util.List;

import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.TrackResult;

public interface QueryCallback {
	/**
	 * 查询结果的回调。
	 *
	 * @param query  query对象
	 * @param tracks 本次已就绪的查询结果，可以为null
	 * @param error  请求失败时的异常，可以为null
	 */
	void onResult(BackendTrackQuery query, List<TrackResult> tracks, Exception error);
}
