package com.zenlenex.bike.api.implementation;

import com.zenlenex.bike.api.CurrentItem;
import com.zenlenex.bike.api.Point3D;
import com.zenlenex.bike.api.Vector2D;
import com.zenlenex.bike.backendservice.implementation.CurrentObject;

/**
 * Wraps one backend current object; position and motion are wrapped anew on every call, so
 * repeated calls return distinct objects.
 */
public class CurrentItemImpl extends ItemImpl implements CurrentItem {

	/**
	 * Backend service object to be wrapped
	 */
	private final CurrentObject currentObject;

	/**
	 * Creates a <code>CurrentItemImpl</code> based on the given backend service
	 * object.
	 * 
	 * @param currentObject
	 *            The backend service object representing an item to be reported
	 *            by the {@link CurrentItemsEventImpl}
	 */
	public CurrentItemImpl(CurrentObject currentObject) {
		super(currentObject);
		this.currentObject = currentObject;
	}

	public Point3D getPosition() {
		return new Point3DImpl(currentObject.getPos());
	}

	public Vector2D getMotion() {
		return new Vector2DImpl(currentObject.getMov());
	}
}
