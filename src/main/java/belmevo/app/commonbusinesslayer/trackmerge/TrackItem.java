/*
 * Immutable tracking number with carrier id and type, plus two mutable flags that
 * TrackQueryManager sets against the stored record. Equality is Object identity, so two items with
 * the same values are distinct set members.
 */
package belmevo.app.commonbusinesslayer.trackmerge;

public class TrackItem {

	private final String trackingNumber;
	private final int carrierId;
	private final int carrierType;

	/**
	 * Set in queryItems: numberChanged when the carrier id differs from the record's type,
	 * carrierChanged when the carrier type differs from its code.
	 */
	private boolean numberChanged;
	private boolean carrierChanged;

	public TrackItem(String trackingNumber, int carrierId, int carrierType) {
		this.trackingNumber = trackingNumber;
		this.carrierId = carrierId;
		this.carrierType = carrierType;
	}

	public int getCarrierId() {
		return carrierId;
	}

	public String getCarrierIdString() {
		return "" + carrierId;
	}

	public int getCarrierType() {
		return carrierType;
	}

	public String getCarrierTypeString() {
		return "" + carrierType;
	}

	public String getTrackingNumber() {
		return trackingNumber;
	}

	boolean isNumberChanged() {
		return numberChanged;
	}

	boolean isCarrierChanged() {
		return carrierChanged;
	}

	void setNumberChanged(boolean numberChanged) {
		this.numberChanged = numberChanged;
	}

	void setCarrierChanged(boolean carrierChanged) {
		this.carrierChanged = carrierChanged;
	}

}
