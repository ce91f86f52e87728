package com.zenlenex.bike.api;

/**
 * Its subscription manager is observable, so subscription changes can be followed per device.
 */
public interface ApplicationDevice extends Device {

	/**
	 * @return the subscription manager to subscribe and unsubscribe directly
	 *         at this device without using the Application object
	 */
	public ObservableSubscriptionManager getSubscriptionManager();
}
