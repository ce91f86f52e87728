package com.zenlenex.bike.backendservice.implementation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ExtendedNotificationBase complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtendedNotificationBase")
@XmlSeeAlso({
    // @XmlSeeAlso makes these subclasses known to a JAXBContext built from this base, so xsi:type
    // can name them. Subclasses inherit osd_state from NotificationWithOSDState as well as the
    // three attributes below.
    ErrorContainer.class,
    AliveNotification.class,
    StartupNotification.class,
    ErrorLogfilesNotification.class
})
public abstract class ExtendedNotificationBase
    extends NotificationWithOSDState
{

    // All three attributes are plain Strings with no format check. required=true is not enforced
    // for null values unless the marshaller validates against the schema.
    @XmlAttribute(name = "ip_address", required = true)
    protected String ipAddress;
    @XmlAttribute(name = "firmware_version", required = true)
    protected String firmwareVersion;
    @XmlAttribute(name = "customer_version", required = true)
    protected String customerVersion;

    /**
     * Gets the value of the ipAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * Sets the value of the ipAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIpAddress(String value) {
        this.ipAddress = value;
    }

    /**
     * Gets the value of the firmwareVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    /**
     * Sets the value of the firmwareVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFirmwareVersion(String value) {
        this.firmwareVersion = value;
    }

    /**
     * Gets the value of the customerVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCustomerVersion() {
        return customerVersion;
    }

    /**
     * Sets the value of the customerVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCustomerVersion(String value) {
        this.customerVersion = value;
    }

}
