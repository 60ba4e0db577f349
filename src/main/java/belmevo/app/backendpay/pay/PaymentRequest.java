/*
 * Describes one payment request, serialized by Gson under short keys such as "oid" and "pt"; only
 * groupId can change after construction, through the package-private setter.
 */
package belmevo.app.backendpay.pay;

import com.google.gson.annotations.SerializedName;

/**
 * 支付请求内容
 */
public class PaymentRequest {
	@SerializedName("oid")
	private final String orderId;
	@SerializedName("sku")
	private final String sku;
	@SerializedName("ss")
	private final String sellerSku;
	@SerializedName("pt")
	private final int payType;
	@SerializedName("extra")
	private final String extra;
	@SerializedName("gid")
	private String groupId;

	public PaymentRequest(String orderId, String sku, String sellerSku, int payType, String extra) {
		this.orderId = orderId;
		this.sku = sku;
		this.sellerSku = sellerSku;
		this.payType = payType;
		this.extra = extra;
	}

	public String getGroupId() {
		return groupId;
	}

	public String getOrderId() {
		return orderId;
	}

	/**
	 * Stored as a String but returned as Object; the Google provider casts it back to String and
	 * uses it as the SKU type.
	 */
	public Object getExtra() {
		return extra;
	}

	/**
	 * Boxes the primitive field, so the returned value is never null.
	 */
	public Integer getPayType() {
		return payType;
	}

	public String getSellerSku() {
		return sellerSku;
	}

	void setGroupId(String groupId) {
		this.groupId = groupId;
	}
}
