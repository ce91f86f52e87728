package com.zenlenex.bike.api;

/**
 * Adds change listeners and failed-subscription handling on top of SubscriptionManager.
 */
public interface ObservableSubscriptionManager extends SubscriptionManager {

	public interface SubscriptionsChangedListener {
		/**
		 * Callback that gets called if a subscription has changed.
		 * 
		 * @param event
		 *            Contains the changed subscription as well as the reason
		 *            of the change.
		 */
		public void subscriptionsChanged(ObservableSubscriptionChangedEvent event);
	}

	public void addSubscriptionsChangedListener(SubscriptionsChangedListener listener);
	
	/**
	 * Spelled as it stands, and it pairs with addSubscriptionsChangedListener.
	 */
	public void removeSubscirptionsChangedListener(SubscriptionsChangedListener listener);
	
	/**
	 * Returned as an array, separate from getSubscriptions.
	 */
	public Subscription[] getFailedSubscriptions();
	
	public boolean resubscribe(Subscription subscription);
	
}
