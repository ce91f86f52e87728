/*
 * Optical sensor state reported by every OsdEvent through getOSDState.
 */
package com.zenlenex.bike.api;

public enum OSDState {
	OK,
	ERROR_SENSOR_FAIL,
	WARNING_DARK,
	ERROR_DARK,
	WARNING_BRIGHT,
	ERROR_BRIGHT,
	NOT_AVAIL,
	INVALID
}
