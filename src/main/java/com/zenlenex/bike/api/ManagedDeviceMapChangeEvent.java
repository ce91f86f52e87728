/*
 * Immutable event delivered to DeviceManager.DeviceMapChangeListener, pairing a ManagedDevice with
 * the DeviceMapChangeReason for its map change.
 */
package com.zenlenex.bike.api;

import java.util.EventObject;

public class ManagedDeviceMapChangeEvent extends EventObject {
	private final ManagedDevice device;
	private final DeviceMapChangeReason reason;
	private static final long serialVersionUID = -2431020892871767105L;

	public ManagedDeviceMapChangeEvent(Object source, ManagedDevice device, DeviceMapChangeReason reason) {
		super(source);
		this.device = device;
		this.reason = reason;
	}

	public ManagedDevice getDevice() {
		return device;
	}

	public DeviceMapChangeReason getReason() {
		return reason;
	}
}
