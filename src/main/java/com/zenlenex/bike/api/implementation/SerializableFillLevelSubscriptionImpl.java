/*
 * Carries a fill-level subscription in serializable form, adding a fill-level gate ID to the
 * buffering flag. createSubscriptionImpl turns it back into a live FillLevelSubscriptionImpl by
 * handing itself to setSerializable.
 */
package com.zenlenex.bike.api.implementation;

public class SerializableFillLevelSubscriptionImpl extends
		SerializableSafeSubscriptionImpl {
	private String fillLevelGateID;

	public void setFillLevelGateID(String fillLevelGateID) {
		this.fillLevelGateID = fillLevelGateID;
	}

	public String getFillLevelGateID() {
		return fillLevelGateID;
	}
	
	@Override
	public SubscriptionImpl createSubscriptionImpl() {
		FillLevelSubscriptionImpl subscription = new FillLevelSubscriptionImpl();
		subscription.setSerializable(this);
		return subscription;
	}
}
