package com.zenlenex.bike.api;

/**
 * Adds the accept, reject and list state used by DeviceManager.
 */
public interface ManagedDevice extends Device {

	/**
	 * Sentinel value meaning a task id is not valid.
	 */
	public final static long INVALID_TASK_ID = -1;
	/**
	 * The alive task uses id 0, so other tasks need different ids.
	 */
	public final static long RESERVED_ALIVE_TASK_ID = 0;
	/**
	 * 180 minutes means one alive every three hours by default.
	 */
	public final static long STANDARD_ALIVE_PERIOD_IN_MINUTES = 180;
	public final static long STANDARD_ALIVE_OFFSET_IN_MINUTES = 0;

	/**
	 * Method to tell whether the device is known as active to the system.
	 */
	public boolean isActive();

	/**
	 * Method to tell whether the device is known to the system to be accepted
	 * or not
	 * 
	 * @return TRUE if device is accepted, FALSE otherwise
	 */
	public boolean isAccepted();
	/**
	 * Method to tell whether the device is known to the system to be WhiteListed or not  
	 * @return TRUE if the device is on the whitelist FALSE otherwise
	 */
	public boolean isWhiteListed();
	
	/**
	 * Method to tell whether the device is known to the system to be BlackListed or not  
	 * @return TRUE if the device is on the blacklist FALSE otherwise
	 */
	public boolean isBlackListed();

	/**
	 * Set the device to accepted.
	 */
	public void accept();

	/**
	 * Set the device to rejected.
	 */
	public void reject();

}
