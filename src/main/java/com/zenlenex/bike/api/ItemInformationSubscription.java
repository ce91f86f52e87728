package com.zenlenex.bike.api;

/**
 * Shared by current and historic object list subscriptions, which differ by TransferType.
 */
public interface ItemInformationSubscription extends Subscription {
	/**
	 * @return the transfertype of the subcription
	 */
	public TransferType getTransferType();
}
