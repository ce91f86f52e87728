package com.zenlenex.bike.api;

/**
 * Adds version and address details. Alive and startup events extend it.
 */
public interface ExtendedEvent extends OsdEvent {

	/**
	 * @return the customer-specific version string of the device
	 */
	public String getCustomerVersion();

	/**
	 * @return the firmware version string of the device
	 */
	public String getFirmwareVersion();

	/**
	 * @return the IP address of the device
	 */
	public String getIpAddress();
}
