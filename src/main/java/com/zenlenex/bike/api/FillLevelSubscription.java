package com.zenlenex.bike.api;

/**
 * Not a SafeSubscription, so buffering cannot be queried, even after a safe subscribe.
 */
public interface FillLevelSubscription extends Subscription {
	/**
	 * @return the name of the fill region on device that this subscription is used for.
	 */
	public String getFillRegionID();
}
