package com.zenlenex.bike.api;

/**
 * Extends SafeSubscription, so isBuffering tells plain and safe counting subscriptions apart.
 */
public interface CountSubscription extends SafeSubscription {
	/**
	 * @return the name of the counting gate on device that this subscription is used for.
	 */
	public String getCountingGateID();
}
