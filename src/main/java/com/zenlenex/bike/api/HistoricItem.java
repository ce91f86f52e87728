package com.zenlenex.bike.api;

import java.util.Date;

/**
 * Adds exit position, exit time and average height to the common item data.
 */
public interface HistoricItem extends Item {

	/**
	 * @return exit point in global device coordinate system
	 */
	public Point3D getExitPosition();

	/**
	 * @return time of exit of the object
	 */
	public Date getExitTime();

	/**
	 * @return average object height
	 */
	public long getAverageHeight();
}
