package com.zenlenex.bike.api;

/**
 * Entry point and the positions of subtypes use the device's global coordinate system.
 */
public interface Item {

	/**
	 * @return ID of the object
	 */
	public long getId();
	
	/**
	 * @return name of the zone in which the object appeared
	 */
	public String getZone();
	
	/**
	 * @return the dwell information of the object
	 */
	public String getDwell();
	
	/**
	 * @return entry point in global device coordinate system
	 */
	public Point3D getEntryPoint();

}
