package com.zenlenex.bike.api;

import java.util.Date;

/**
 * Base of every device event. OsdEvent and ExtendedEvent add sensor state and device details.
 */
public interface BasicEvent {

	/**
	 * @return the sender of this event
	 */
	public ApplicationDevice getDevice();
	
	/**
	 * @return the id of the event
	 */
	public long getEventId();


	/**
	 * @return the time stamp of this event
	 */
	public Date getTimeStamp();

	/**
	 * @return the customerId the device is using
	 */
	public String getCustomerId();
	
	/**
	 * @return the caller type id of this event
	 */
	public String getCallerTypeId();
}
