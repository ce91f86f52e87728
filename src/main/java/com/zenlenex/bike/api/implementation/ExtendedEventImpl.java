package com.zenlenex.bike.api.implementation;

import com.zenlenex.bike.api.Application;
import com.zenlenex.bike.api.ExtendedEvent;
import com.zenlenex.bike.backendservice.implementation.ExtendedNotificationBase;

/**
 * Carries customer version, firmware version and IP address; each getter reads the backend
 * notification directly, nothing is copied at construction.
 */
public class ExtendedEventImpl extends OsdEventImpl implements ExtendedEvent {

	private static final long serialVersionUID = -7283148589063764026L;

	/**
	 * Source backend notification object
	 */
	private final ExtendedNotificationBase notification;

	/**
	 * Constructs a <code>ExtendedEventImpl</code> using the given data.
	 * 
	 * @param source
	 *            The application which generated this event.
	 * @param notification
	 *            The backend service notification object corresponding to this
	 *            event.
	 */
	public ExtendedEventImpl(Application source,
			ExtendedNotificationBase notification) {
		super(source, notification);
		this.notification = notification;
	}

	public String getCustomerVersion() {
		return notification.getCustomerVersion();
	}

	public String getFirmwareVersion() {
		return notification.getFirmwareVersion();
	}

	public String getIpAddress() {
		return notification.getIpAddress();
	}

}
