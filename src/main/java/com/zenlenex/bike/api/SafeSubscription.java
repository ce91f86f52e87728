package com.zenlenex.bike.api;

/**
 * Subscription that may buffer its events.
 */
public interface SafeSubscription extends Subscription {

	/**
	 * @return flag if this subscription is buffering
	 */
	public boolean isBuffering();
}
