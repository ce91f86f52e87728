/*
 * Carries an ObservableSubscriptionChangedReason alongside the source object that
 * java.util.EventObject keeps; the reason is fixed at construction and cannot change.
 */
package com.zenlenex.bike.api.implementation;

import com.zenlenex.bike.api.ObservableSubscriptionChangedReason;

import java.util.EventObject;

public class StateChangeListenerEvent extends EventObject {

	private static final long serialVersionUID = 5458246379561027419L;
	private final ObservableSubscriptionChangedReason reason;

	public StateChangeListenerEvent(Object source, ObservableSubscriptionChangedReason reason) {
		super(source);
		this.reason = reason;
	}

	public ObservableSubscriptionChangedReason getReason() {
		return reason;
	}

}
