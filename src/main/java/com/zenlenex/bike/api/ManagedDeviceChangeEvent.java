package com.zenlenex.bike.api;

import java.util.EventObject;

/**
 * Event that triggers if the device itself has changed.
 *
 */
public class ManagedDeviceChangeEvent extends EventObject {

	/**
	 * Keep unchanged so previously serialized events stay readable.
	 */
	private static final long serialVersionUID = 1547911437567199329L;

	/**
	 * Not final, unlike the map change events, but there are no setters.
	 */
	private ManagedDevice APC;
	private ManagedDeviceChangeReason reason;

	public ManagedDeviceChangeEvent(Object source, ManagedDevice APC, ManagedDeviceChangeReason reason) {
		super(source);
		this.APC = APC;
		this.reason = reason;
	}

	/**
	 * @return the changed device
	 */
	public ManagedDevice getDevice() {
		return APC;
	}

	/**
	 * @return the reason for the device to change within the system.
	 */
	public ManagedDeviceChangeReason getReason() {
		return reason;
	}
}
