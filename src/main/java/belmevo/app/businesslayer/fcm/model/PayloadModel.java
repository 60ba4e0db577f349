/*
 * Gson-mapped push message holding a module type, a message id, a supported version range and the
 * data section. Only getters exist, so all values come from deserialization. id has no getter and
 * shows up only in toString, which prints null when data is absent.
 */
package belmevo.app.businesslayer.fcm.model;

import com.google.gson.annotations.SerializedName;

// 推送消息模型，包含消息类型、唯一标示、版本范围及数据信息
public class PayloadModel {
	// 模块类型
	@SerializedName("type")
	private int type;

	// 消息唯一标示
	@SerializedName("id")
	private String id;

	// 支持最小版本
	@SerializedName("minVer")
	private int minVer;

	// 支持最大版本
	@SerializedName("maxVer")
	private int maxVer;

	// 数据信息
	@SerializedName("data")
	private PayloadDataModel data;

	public PayloadDataModel getData() {
		return data;
	}

	public int getMaxVer() {
		return maxVer;
	}

	public int getMinVer() {
		return minVer;
	}

	public int getType() {
		return type;
	}

	@Override
	public String toString() {
		return "PayloadModel{" +
				"type=" + type +
				", id='" + id + '\'' +
				", minVer=" + minVer +
				", maxVer=" + maxVer +
				", data=" + (data == null ? null : data.toString()) +
				'}';
	}
}
