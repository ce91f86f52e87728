package com.zenlenex.bike.api;

/**
 * Tells why a managed device changed: locally, over the network, or unknown.
 */
public enum ManagedDeviceChangeReason {
	/**
	 * The reason is unknown.
	 */
	NONE,

	/**
	 * The reason is a local action (e.g. accept or reject)
	 */
	LOCAL,

	/**
	 * The reason is a network action
	 */
	NETWORK

}
