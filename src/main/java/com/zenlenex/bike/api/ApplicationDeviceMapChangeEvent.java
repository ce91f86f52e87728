/*
 * Immutable event delivered to Application.DeviceMapChangeListener, pairing the added or removed
 * ApplicationDevice with its DeviceMapChangeReason.
 */
package com.zenlenex.bike.api;

import java.util.EventObject;

public class ApplicationDeviceMapChangeEvent extends EventObject {
	private final ApplicationDevice device;
	private final DeviceMapChangeReason reason;
	/**
	 * Fixed serialization id inherited from EventObject's Serializable contract.
	 */
	private static final long serialVersionUID = 5576773596773605647L;

	public ApplicationDeviceMapChangeEvent(Object source, ApplicationDevice device, DeviceMapChangeReason reason) {
		super(source);
		this.device = device;
		this.reason = reason;
	}

	public ApplicationDevice getDevice() {
		return device;
	}

	public DeviceMapChangeReason getReason() {
		return reason;
	}
}
