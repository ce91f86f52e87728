/*
 * Mapped by name, e.g. ABOVE_THRESHOLD becomes "FILL_EVENT_ABOVE_THRESHOLD".
 */
package com.zenlenex.bike.api;

public enum FillEventTriggerType {
	ABOVE_THRESHOLD,
    BELOW_THRESHOLD,
    ANY
}
