package com.zenlenex.bike.api.implementation;

import com.zenlenex.bike.api.Application;
import com.zenlenex.bike.api.CountSubscription;
import com.zenlenex.bike.api.CountingEvent;
import com.zenlenex.bike.backendservice.implementation.CountNotification;

/**
 * Reports in and out counts for one counting gate; every getter reads the backend notification on
 * each call, nothing is copied.
 */
public class CountEventImpl extends OsdEventImpl implements CountingEvent {

	private static final long serialVersionUID = -7564640976328282139L;

	/**
	 * Source backend notification object
	 */
	private final CountNotification notification;

	/**
	 * Source subscription
	 */
	private final CountSubscription subscription;

	/**
	 * Constructs a <code>CountEventImpl</code> using the given data
	 * 
	 * @param source
	 *            The application which generated this event.
	 * @param notification
	 *            The backend service notification object corresponding to this
	 *            counting event.
	 * @param subscription
	 *            The subscription this notification is the response for.<br>
	 */
	public CountEventImpl(Application source,
			CountNotification notification, CountSubscription subscription) {
		super(source, notification);
		this.notification = notification;
		this.subscription = subscription;
	}

	public CountSubscription getSubscription() {
		return subscription;
	}

	public String getCountingGateId() {
		// Requires the notification to carry a counting gate ID object; if that is null, this
		// throws NullPointerException.
		return notification.getCountingGateId().getId();
	}

	public long getCountIn() {
		return notification.getCountIn();
	}

	public long getCountOut() {
		return notification.getCountOut();
	}

}
