package com.zenlenex.bike.api.implementation;

import java.util.Vector;

public class SerializableSubscriptionManagerImpl {
	private Vector<SerializableSubscriptionImpl> subscriptions;

	public void setSubscriptions(Vector<SerializableSubscriptionImpl> serializableSubscriptions) { this.subscriptions = serializableSubscriptions; }
	/**
	 * Never returns null. The empty vector given when unset is stored, so changes to it are kept.
	 */
	public Vector<SerializableSubscriptionImpl> getSubscriptions() {
		return null != subscriptions 
				? subscriptions 
				: (subscriptions = new Vector<SerializableSubscriptionImpl>());
	}
}
