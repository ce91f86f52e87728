/*
 * Immutable event passed to SubscriptionsChangedListener; it pairs the changed Subscription with
 * an ObservableSubscriptionChangedReason describing what happened to it.
 */
package com.zenlenex.bike.api;

import java.util.EventObject;

public class ObservableSubscriptionChangedEvent extends EventObject {
	private static final long serialVersionUID = 5166806289157059748L;

	/**
	 * Package-private, so these fields can be read directly within com.zenlenex.bike.api.
	 */
	final Subscription subscription;
	/**
	 * Both fields are final and set only by the constructor, so the event cannot change after
	 * creation.
	 */
	final ObservableSubscriptionChangedReason reason;

	public ObservableSubscriptionChangedEvent(Object source, Subscription subscription,
			ObservableSubscriptionChangedReason reason) {
		super(source);
		this.subscription = subscription;
		this.reason = reason;
	}

	public Subscription getSubscription() {
		return subscription;
	}

	public ObservableSubscriptionChangedReason getReason() {
		return reason;
	}
}
