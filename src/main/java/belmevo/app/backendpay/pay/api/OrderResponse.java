/*
 * Gson model for an order reply: an "order" object with an "id" and a "skuList" of items that each
 * carry a "storeSku". Fields stay null when the JSON lacks them.
 */
package belmevo.app.backendpay.pay.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderResponse {
	@SerializedName("order")
	private OrderDetail order;

	public OrderDetail getOrder() {
		return order;
	}

	public static class SkuItem {
		@SerializedName("storeSku")
		private String storeSku;

		public String getStoreSku() {
			return storeSku;
		}
	}

	public static class OrderDetail {
		@SerializedName("id")
		private String id;

		public String getId() {
			return id;
		}

		public List<SkuItem> getSkuList() {
			return skuList;
		}

		@SerializedName("skuList")
		private List<SkuItem> skuList;

	}


}
