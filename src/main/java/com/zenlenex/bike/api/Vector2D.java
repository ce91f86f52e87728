/*
 * Read-only two-dimensional vector exposing integer x and y components.
 */
package com.zenlenex.bike.api;

public interface Vector2D {

	int x();
	int y();
}
