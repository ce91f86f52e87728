package com.zenlenex.bike.api;

/**
 * Extends SafeSubscription, so plain and safe clear zone subscriptions both expose isBuffering.
 */
public interface ClearZoneSubscription extends SafeSubscription {
	/**
	 * @return the name of the clear zone on device that this subscription is used for.
	 */
	public String getClearZoneID();
}
