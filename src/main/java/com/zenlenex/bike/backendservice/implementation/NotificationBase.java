package com.zenlenex.bike.backendservice.implementation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for NotificationBase complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotificationBase")
@XmlSeeAlso({
    DigitalInputNotification.class,
    LogfilesNotification.class,
    HistoricObjectListNotificationBase.class,
    NotificationWithOSDState.class
})
public abstract class NotificationBase {

    // Identifies the sending device; the device manager keys its devices by it.
    @XmlAttribute(name = "mac_address", required = true)
    protected String macAddress;
    // unsignedInt values, held as long. The answer refers to notification_ID in referenced_notification_ID.
    @XmlAttribute(name = "notification_ID", required = true)
    @XmlSchemaType(name = "unsignedInt")
    protected long notificationID;
    // The task this notification reports on; 0 stands for the alive task.
    @XmlAttribute(name = "server_task_ID", required = true)
    @XmlSchemaType(name = "unsignedInt")
    protected long serverTaskID;
    @XmlAttribute(name = "timestamp", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar timestamp;
    @XmlAttribute(name = "customer_ID", required = true)
    protected String customerID;
    @XmlAttribute(name = "caller_type_ID", required = true)
    protected String callerTypeID;

    /**
     * Gets the value of the macAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMacAddress() {
        return macAddress;
    }

    /**
     * Sets the value of the macAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMacAddress(String value) {
        this.macAddress = value;
    }

    /**
     * Gets the value of the notificationID property.
     * 
     */
    public long getNotificationID() {
        return notificationID;
    }

    /**
     * Sets the value of the notificationID property.
     * 
     */
    public void setNotificationID(long value) {
        this.notificationID = value;
    }

    /**
     * Gets the value of the serverTaskID property.
     * 
     */
    public long getServerTaskID() {
        return serverTaskID;
    }

    /**
     * Sets the value of the serverTaskID property.
     * 
     */
    public void setServerTaskID(long value) {
        this.serverTaskID = value;
    }

    /**
     * Gets the value of the timestamp property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getTimestamp() {
        return timestamp;
    }

    /**
     * Sets the value of the timestamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setTimestamp(XMLGregorianCalendar value) {
        this.timestamp = value;
    }

    /**
     * Gets the value of the customerID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCustomerID() {
        return customerID;
    }

    /**
     * Sets the value of the customerID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCustomerID(String value) {
        this.customerID = value;
    }

    /**
     * Gets the value of the callerTypeID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCallerTypeID() {
        return callerTypeID;
    }

    /**
     * Sets the value of the callerTypeID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCallerTypeID(String value) {
        this.callerTypeID = value;
    }

}
