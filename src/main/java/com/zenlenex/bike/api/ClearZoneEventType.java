/*
 * EventTriggerImpl prefixes "CLEAR_ZONE_EVENT_" and looks the name up, so renaming breaks it.
 */
package com.zenlenex.bike.api;

public enum ClearZoneEventType {
	FREE,
	BLOCKED,
	ANY
}
