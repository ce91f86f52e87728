package com.zenlenex.bike.api.implementation;

import com.zenlenex.bike.api.Application;
import com.zenlenex.bike.api.FillEvent;
import com.zenlenex.bike.api.FillLevelSubscription;
import com.zenlenex.bike.backendservice.implementation.FillNotification;

/**
 * Response for an fill-level subscription holds the current fill level of an
 * fill region specified by the subscription.
 */
public class FillEventImpl extends OsdEventImpl implements FillEvent {

	/**
	 * Corresponding notification class received by backend-service
	 */
	private final FillNotification notification;

	/**
	 * Source subscription
	 */
	private final FillLevelSubscription subscription;

	private static final long serialVersionUID = 8572279035273949298L;

	/**
	 * Constructs a <code>FillEventImpl</code> using the given data
	 * 
	 * @param source
	 *            The application which generated this event.
	 * @param notification
	 *            The backend service notification object corresponding to this
	 *            fill event.
	 * @param subscription
	 *            The subscription this notification is the response for.
	 */
	public FillEventImpl(Application source, FillNotification notification,
			FillLevelSubscription subscription) {
		super(source, notification);
		this.notification = notification;
		this.subscription = subscription;
	}

	/**
	 * Passed through from the notification unchanged; no scaling or range check is applied here.
	 */
	public long getFillLevel() {
		return notification.getFillLevel();
	}

	public String getFillRegionID() {
		// Requires the notification to carry a fill region ID object; if that is null, this throws
		// NullPointerException.
		return notification.getFillRegionId().getId();
	}

	public FillLevelSubscription getSubscription() {
		return subscription;
	}

}
