/*
 * Holds the settings for the backend tracking query, each field with a declared default and a
 * @PropertyName key. They cover the per-request and total timeouts, the retry count, the polling
 * delay factor, the request class name and the tracking-number cap. getLimit, getBatchSize and
 * getMaxTrackCount all return that same cap, and getRefreshConfig returns this object.
 */
package belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core;

import belmevo.app.fundamental.NetworkCommunication.request.NetworkRequest;
import belmevo.app.fundamental.configuration.ModuleConfiguration;
import belmevo.app.fundamental.configuration.ModuleName;
import belmevo.app.fundamental.configuration.PropertyName;

// 后台追踪服务配置
// 提供访问后台追踪服务所需的配置
@ModuleName("BackendTrackConfiguration")
public class BackendTrackConfiguration extends ModuleConfiguration {

	public int getRequestTimeout() {
		return requestTimeout;
	}

	public float getFactor() {
		return factor;
	}

	// 单次请求超时时间，单位：毫秒
	@PropertyName("requestTimeout")
	private int requestTimeout = 150000;

	public int getRequestRetryCount() {
		return requestRetryCount;
	}

	// 整体超时时间，单位：毫秒
	public int getTotalTimeout() {
		return totalTimeout;
	}

	// 整体超时时间，单位：毫秒
	@PropertyName("totalTimeout")
	private int totalTimeout = 150000;

	/**
	 * Loads the request class by name on the first call and caches it. An unknown name throws
	 * ClassNotFoundException, which BackendTrackQuery catches to fall back to QueryRequestImpl.
	 */
	public Class<? extends NetworkRequest> getQueryClass() throws ClassNotFoundException {
		if (queryClass == null) {
			queryClass = (Class<? extends NetworkRequest>) Class.forName(className);
		}
		return queryClass;
	}

	/**
	 * Cache for getQueryClass; it stays null until the first call.
	 */
	private Class<? extends NetworkRequest> queryClass;

	// 单次请求重试次数
	@PropertyName("requestRetryCount")
	private int requestRetryCount = 1;

	// 二次查询的延迟因子
	@PropertyName("factor")
	private float factor = 0.5f;

	// 查询请求的实现类名
	@PropertyName("className")
	private String className = QueryRequestImpl.class.getName();

	// 同时查询的最大单号数
	@PropertyName("maxTrackCount")
	private int maxTrackCount = 40;

	public int getMaxTrackCount() {
		return maxTrackCount;
	}

	// 可同时查询(激活)的单号上限
	public int getLimit() {
		return maxTrackCount;
	}

	// 刷新时一次查询的单号数取自同一配置
	public BackendTrackConfiguration getRefreshConfig() {
		return this;
	}

	public int getBatchSize() {
		return maxTrackCount;
	}

}
