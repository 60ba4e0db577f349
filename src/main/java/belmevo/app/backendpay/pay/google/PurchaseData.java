/*
 * Gson model that pairs a purchase's original JSON with its signature under "OriginalJson" and
 * "Signature"; the provider builds it from the billing service's lists and reads the JSON back
 * when consuming.
 */
package belmevo.app.backendpay.pay.google;

import com.google.gson.annotations.SerializedName;

public class PurchaseData {
	@SerializedName("OriginalJson")
	private String originalJson;
	@SerializedName("Signature")
	private String signature;

	public PurchaseData(String originalJson, String signature) {
		this.originalJson = originalJson;
		this.signature = signature;
	}

	public String getOriginalJson() {
		return originalJson;
	}

	@Override
	public String toString() {
		return String.format("originalJson:%s,Signature:%s", originalJson, signature);
	}
}
