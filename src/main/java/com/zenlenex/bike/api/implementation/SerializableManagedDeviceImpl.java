/*
 * Holds a JAXB-bound snapshot of one managed device: two server task ID counters, its startup
 * notification, MAC address, last contact time, active flag and its subscriptions in serializable
 * form. Each field is a plain bean property with no checks. Subscription entries are typed as
 * SerializableSubscriptionImpl, whose class-level XmlJavaTypeAdapter links them to the
 * SerializableTaskImpl base when JAXB binds them.
 */
package com.zenlenex.bike.api.implementation;

import com.zenlenex.bike.backendservice.implementation.StartupNotification;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder entries fix the element order in the XML and must each match a bean property name
 * derived from a getter/setter pair. For example, getIsActive and setIsActive give the property
 * "isActive", and getMacAddress gives "macAddress".
 */
@XmlType
(
	propOrder =
	{
		"firstServerTaskID",
		"nextServerTaskID",
		"startupNotification",
		"macAddress",
		"subscriptions",
		"lastContact",
		"isActive"
	}
)
public class SerializableManagedDeviceImpl {
	private long firstServerTaskID;
	private long nextServerTaskID;
	private StartupNotification startupNotification;
	private String macAddress;
	// Stays null until set or first read; getSubscriptions fills it lazily.
	private List<SerializableSubscriptionImpl> subscriptions;
	private Date lastContact;
	private boolean isActive;
	
	public void setFirstServerTaskID(long firstServerTaskID) { this.firstServerTaskID = firstServerTaskID; }
	public long getFirstServerTaskID() { return firstServerTaskID; }
	
	public void setNextServerTaskID(long nextServerTaskID) { this.nextServerTaskID = nextServerTaskID; }
	public long getNextServerTaskID() { return nextServerTaskID; }
	
	public void setStartupNotification(StartupNotification startupNotification) { this.startupNotification = startupNotification; }
	public StartupNotification getStartupNotification() { return startupNotification; }
	
	public void setMacAddress(String MACAddress) { this.macAddress = MACAddress; }
	public String getMacAddress() { return macAddress; }
	
	public void setSubscriptions(List<SerializableSubscriptionImpl> subscriptions) { this.subscriptions = subscriptions; }
	// Never returns null. When unset, a new empty list is stored and returned, so that what JAXB
	// adds to it is kept.
	public List<SerializableSubscriptionImpl> getSubscriptions() { 
		return null != subscriptions 
			? subscriptions 
			: (subscriptions = new ArrayList<SerializableSubscriptionImpl>());
	}
	
	public void setLastContact(Date lastContact) { this.lastContact = lastContact; }
	public Date getLastContact() { return lastContact; }
	
	public void setIsActive(boolean isActive) { this.isActive = isActive; }
	public boolean getIsActive() { return isActive; }
}
