package com.zenlenex.bike.api.implementation;

import com.zenlenex.bike.api.Application;
import com.zenlenex.bike.api.ApplicationDevice;
import com.zenlenex.bike.api.BasicEvent;
import com.zenlenex.bike.backendservice.implementation.NotificationBase;

import java.util.Date;
import java.util.EventObject;
import java.util.HashMap;

/**
 * Implementation of the BasicEvent interface
 *
 */
public class BasicEventImpl extends EventObject implements BasicEvent {
	// Attributes
	
	/**
	 * serial version UID.
	 */
	private static final long serialVersionUID = 7310619191070453663L;

	/**
	 * Notification base.
	 */
	NotificationBase notification;

	/**
	 * Constructor of the BasicEvent implementation.
	 * @param source The API application used for the event.
	 * @param notification The notification basis of the event.
	 */
	public BasicEventImpl(Application source, NotificationBase notification) {
		super(source);
		// Package-visible so subclasses in this package can read the notification directly.
		this.notification = notification;
	}

	/**
	 * Get the device that was the cause of the event.
	 * @return ApplicationDevice
	 */
    public ApplicationDevice getDevice(){
		// The source is always the Application given to the constructor. The device is looked up
		// afresh on each call, so this returns null once the device has left the map.
		Application application = (Application)super.getSource();
		HashMap<String,ApplicationDevice> map = application.getDeviceMap();
		return map.get(notification.getMacAddress());
    }
    
    /**
     * Get the time stamp when this event occurred.
     * @return Date
     */
    public Date getTimeStamp(){
    	// Converts the notification's calendar timestamp to a Date. A null timestamp throws
    	// NullPointerException.
    	return notification.getTimestamp().toGregorianCalendar().getTime();
    }
    
    /**
     * Get the event Id.
     * @return Id
     */
    public long getEventId(){
    	// This is the notification's ID, not the subscription's server task ID.
    	return notification.getNotificationID();
    }
    
    /**
     * Get the customer Id.
     * @return CustomerId
     */
    public String getCustomerId(){
    	return notification.getCustomerID();
    }

    /**
     * Get the caller type Id.
     * @return TypeId
     */
    public String getCallerTypeId(){
    	return notification.getCallerTypeID();
    }
}
