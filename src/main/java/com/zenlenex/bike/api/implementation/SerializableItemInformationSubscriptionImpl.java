/*
 * Carries an item-information subscription in serializable form, adding its transfer type.
 * createSubscriptionImpl builds a fresh ItemInformationSubscriptionImpl and restores its state
 * from this object through setSerializable.
 */
package com.zenlenex.bike.api.implementation;

import com.zenlenex.bike.api.TransferType;

public class SerializableItemInformationSubscriptionImpl extends SerializableSubscriptionImpl {
	private TransferType transferType;
	
	public void setTransferType(TransferType transferType) { this.transferType = transferType; }
	public TransferType getTransferType() { return transferType; }
	
	@Override
	public SubscriptionImpl createSubscriptionImpl() {
		ItemInformationSubscriptionImpl subscription = new ItemInformationSubscriptionImpl();
		subscription.setSerializable(this);
		return subscription;
	}
}
