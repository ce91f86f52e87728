package com.zenlenex.bike.api.implementation;

import com.zenlenex.bike.api.Application;
import com.zenlenex.bike.api.ClearZoneEvent;
import com.zenlenex.bike.api.ClearZoneSubscription;
import com.zenlenex.bike.backendservice.implementation.ClearZoneNotification;

/**
 * Implementation of the Clear zone reported events.
 *
 */
public class ClearZoneEventImpl extends OsdEventImpl implements ClearZoneEvent{
	
	// Attributes:
	
	/**
	 * Serial version uid.
	 */
	private static final long serialVersionUID = 857443358038505350L;
	/**
	 * A typed copy of the notification also held by the base class, so the clear zone getters need
	 * no cast.
	 */
	private final ClearZoneNotification notification;
	private final ClearZoneSubscription subscription;

	/**
	 * Constructor of the implementatation of the Clear zone events.
	 * @param source
	 * @param notification
	 * @param subscription
	 */
	public ClearZoneEventImpl(Application source,
			final ClearZoneNotification notification,
			final ClearZoneSubscription subscription) {
		super(source, notification);
		this.notification = notification;
		this.subscription = subscription;
	}

	/**
	 * Get the subscription used to create this event.
	 * @return ClearZoneSubscription
	 */
    public ClearZoneSubscription getSubscription(){
    	return subscription;
    }
	
	/**
	 * Identifier of the Clear Zone that reported this event.
	 * @return Clear zone identifier
	 */
    public String getClearZoneID(){
    	// Throws NullPointerException if the notification carries no clear zone ID.
    	return notification.getClearZoneId().getId();
    }

    /**
     * The current state of the ClearZone:
     * @return True if the clear zone is blocked
     */
    public boolean getClearZoneState(){
    	// True means the clear zone is blocked.
    	return notification.isIsBlocked();
    }
	

}
