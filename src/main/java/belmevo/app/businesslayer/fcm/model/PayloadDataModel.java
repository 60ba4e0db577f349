/*
 * Gson-mapped data section of a push: the target URL and an untyped extra. TrackHandler reads the
 * extra either as a plain string or as an object holding trackNo.
 */
package belmevo.app.businesslayer.fcm.model;

import com.google.gson.annotations.SerializedName;

// 推送消息中的数据部分
public class PayloadDataModel {
	// 目标url
	@SerializedName("url")
	private String url;
	// 扩展数据
	@SerializedName("extra")
	private Object extra;

	public Object getExtra() {
		return extra;
	}

	public String getUrl() {
		return url;
	}

	@Override
	public String toString() {
		return "PayloadDataModel{" +
				"url='" + url + '\'' +
				", extra=" + extra +
				'}';
	}
}
