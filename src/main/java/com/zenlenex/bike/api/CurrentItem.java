package com.zenlenex.bike.api;

/**
 * Holds current position and motion. Historic items carry exit data instead.
 */
public interface CurrentItem extends Item{

	/**
	 * @return point in global device coordinate system
	 */
	public Point3D getPosition();

	/**
	 * @return movement vector of the object
	 */
	public Vector2D getMotion();
}
