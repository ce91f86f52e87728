package com.zenlenex.bike.backendservice;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * An adapter that can be used to access common members of different, generated
 * "*BaseType" classes implementing this interface.
 */
public interface NotificationBaseAdapter {

	/**
	 * Common header fields, readable without knowing which generated notification type is held.
	 */
	public String getMacAddress();

	public XMLGregorianCalendar getTimeStamp();

	public long getEventID();

	public String getCustomerID();

	public String getCallerTypeID();
}
