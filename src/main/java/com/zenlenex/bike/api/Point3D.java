package com.zenlenex.bike.api;

/**
 * A point defined by the three components X, Y and Z
 */
public interface Point3D {

	/**
	 * @return X position of this point in the coordinate system of the device
	 */
	public int X();

	/**
	 * @return Y position of this point in the coordinate system of the device
	 */
	public int Y();

	/**
	 * @return Z position of this point in the coordinate system of the device
	 */
	public int Z();

}
