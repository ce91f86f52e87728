/*
 * Exposes a backend Coordinate2D as an API Vector2D; the coordinate is held rather than copied,
 * and each x or y call reads from it.
 */
package com.zenlenex.bike.api.implementation;

import com.zenlenex.bike.api.Vector2D;
import com.zenlenex.bike.backendservice.implementation.Coordinate2D;

public class Vector2DImpl implements Vector2D {

	private final Coordinate2D coordinate2D;

	public Vector2DImpl(Coordinate2D coordinate2D) {
		this.coordinate2D = coordinate2D;
	}

	@Override
	public int x() {
		return coordinate2D.getX();
	}

	@Override
	public int y() {
		return coordinate2D.getY();
	}

}
