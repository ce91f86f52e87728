package com.zenlenex.bike.api;

/**
 * Shared by both map change events, the application one and the managed one.
 */
public enum DeviceMapChangeReason {

	/**
	 * the device has just been notified as changed
	 */
	NONE,

	/**
	 * the device has just arrived (or been discovered)
	 */
	ARRIVED,

	/**
	 * the device has been removed from the map
	 */
	GONE
}
