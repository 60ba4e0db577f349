/*
 * Gson model for a batch of payments from one provider, written under "Payments" and "ProviderId";
 * the Google provider builds it with provider id 5.
 */
package belmevo.app.backendpay.pay.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentBatch {

	@SerializedName("Payments")
	private List<PaymentItem> payments;
	@SerializedName("ProviderId")
	private int providerId;


	public PaymentBatch(int providerId) {
		this.providerId = providerId;
	}

	public void setPayments(List<PaymentItem> payments) {
		this.payments = payments;
	}

	public int getProviderId() {
		return providerId;
	}

	public List<PaymentItem> getPayments() {
		return payments;
	}

	/**
	 * productId is transient, so Gson neither writes nor reads it; it travels only in memory, for
	 * example to the "test" check in verifyOrder.
	 */
	public static class PaymentItem {

		@SerializedName("orderID")
		private String orderId;
		/**
		 * Declared as Object; the Google provider stores a PurchaseData here and casts it back
		 * when verifying.
		 */
		@SerializedName("Extra")
		private Object extra;
		private transient String productId;

		public PaymentItem(String orderId, Object extra, String productId) {
			this.orderId = orderId;
			this.extra = extra;
			this.productId = productId;
		}

		public Object getExtra() {
			return extra;
		}

		public String getOrderId() {
			return orderId;
		}

		public String getProductId() {
			return productId;
		}
	}
}
