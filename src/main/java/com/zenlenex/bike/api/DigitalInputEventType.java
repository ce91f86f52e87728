/*
 * Named "DIGITAL_INPUT_EVENT_" plus the constant; reading back keeps the fourth "_"-split part.
 */
package com.zenlenex.bike.api;

public enum DigitalInputEventType {
	ACTIVE,
	INACTIVE,
	ANY,
	IGNORE
}
