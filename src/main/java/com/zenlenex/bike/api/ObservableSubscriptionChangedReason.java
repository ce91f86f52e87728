/*
 * Reason carried by ObservableSubscriptionChangedEvent for a subscription change.
 */
package com.zenlenex.bike.api;

public enum ObservableSubscriptionChangedReason {
	ADDED,
	ACTIVATED,
	REMOVED,
	FAILED
}
