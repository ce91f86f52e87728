package com.zenlenex.bike.api;

/**
 * Not a SafeSubscription, so buffering cannot be queried, even after a safe subscribe.
 */
public interface DigitalInputSubsciption extends Subscription {
	/**
	 * @return bit mask of the digital inputs on device that this subscription is used for.
	 */
	public long getActivityStateMask();
}
