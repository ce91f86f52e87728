/*
 * Adds a buffering flag to the serializable subscription for subscription kinds that can be
 * buffered; it defaults to false when unset.
 */
package com.zenlenex.bike.api.implementation;

public abstract class SerializableSafeSubscriptionImpl extends SerializableSubscriptionImpl {
	private boolean isBuffering;

	public void setIsBuffering(boolean isBuffering) {
		this.isBuffering = isBuffering;
	}
	public boolean getIsBuffering() {
		return isBuffering;
	}
}
