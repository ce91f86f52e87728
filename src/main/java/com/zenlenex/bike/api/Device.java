/*
 * Read-only device details shared by both ApplicationDevice and ManagedDevice, the application
 * view and the managed view.
 */
package com.zenlenex.bike.api;

import java.util.Date;

public interface Device {
	public String getMAC();
	public String getCustomerID();
	public Date getLastContact();
	public String getIPAddress();
	public String getFirmwareVersion();
	public String getCustomerVersion();
}
