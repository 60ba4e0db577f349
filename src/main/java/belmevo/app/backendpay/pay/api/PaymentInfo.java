/*
 * Holds an order's id, product id, status and amount, set once in the constructor and exposed only
 * through getters; with no Gson annotations, serialized names would follow the field names.
 */
package belmevo.app.backendpay.pay.api;

public class PaymentInfo {
	private String orderId;
	private String productId;
	private int status;
	private int amount;

	public PaymentInfo(String orderId, String productId, int status, int amount) {
		this.orderId = orderId;
		this.productId = productId;
		this.status = status;
		this.amount = amount;
	}

	public int getStatus() {
		return status;
	}

	public String getOrderId() {
		return orderId;
	}

	public int getAmount() {
		return amount;
	}

	public String getProductId() {
		return productId;
	}

}
