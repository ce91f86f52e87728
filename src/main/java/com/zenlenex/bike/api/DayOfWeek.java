/*
 * Seven weekdays starting with MONDAY, so MONDAY has ordinal 0.
 */
package com.zenlenex.bike.api;

public enum DayOfWeek {
	MONDAY,
	TUESDAY,
	WEDNESDAY,
	THURSDAY,
	FRIDAY,
	SATURDAY,
	SUNDAY
}
