/*
 * Per-input values in the list carried by a DigitalInputEvent.
 */
package com.zenlenex.bike.api;

public enum DigitalInputValue {
	ACTIVE,
	INACTIVE,
	NOT_AVAIL
}
