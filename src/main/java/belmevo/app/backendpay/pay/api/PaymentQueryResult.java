/*
 * Gson model for a query reply that lists, under "Payments", one result code per order id
 * ("OrderId", "Code"); when the list is absent, getPayments returns null.
 */
package belmevo.app.backendpay.pay.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentQueryResult {

	@SerializedName("Payments")
	private List<PaymentCode> payments;

	public List<PaymentCode> getPayments() {
		return payments;
	}

	public class PaymentCode {
		@SerializedName("OrderId")
		private String orderId;
		@SerializedName("Code")
		private int code;

		public int getCode() {
			return code;
		}

		public String getOrderId() {
			return orderId;
		}
	}
}
