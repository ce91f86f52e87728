package com.zenlenex.bike.api;

/**
 * Returned subscription is an AliveSubscription, created through
 * SubscriptionManager.subscribeAlive.
 */
public interface AliveEvent extends ExtendedEvent {
	/**
	 * @return subscription that generated this event
	 */
	public AliveSubscription getSubscription();
}
