/*
 * EventTriggerImpl maps these by name, e.g. DELTA_IN to "COUNT_EVENT_DELTA_IN".
 */
package com.zenlenex.bike.api;

public enum CountEventType {
	ALWAYS,
	DELTA_IN,
	DELTA_OUT,
	DELTA_SUM_IN_OUT,
	DELTA_MAX_IN_OUT
}
