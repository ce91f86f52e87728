package com.zenlenex.bike.backendservice.implementation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for StartupNotification complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StartupNotification")
public class StartupNotification
    extends ExtendedNotificationBase
{

    @XmlAttribute(name = "reboot_type", required = true)
    protected RebootType rebootType;
    @XmlAttribute(name = "xml_version", required = true)
    protected String xmlVersion;

    /**
     * Gets the value of the rebootType property.
     * 
     * @return
     *     possible object is
     *     {@link RebootType }
     *     
     */
    public RebootType getRebootType() {
        return rebootType;
    }

    /**
     * Sets the value of the rebootType property.
     * 
     * @param value
     *     allowed object is
     *     {@link RebootType }
     *     
     */
    public void setRebootType(RebootType value) {
        this.rebootType = value;
    }

    /**
     * Gets the value of the xmlVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getXmlVersion() {
        return xmlVersion;
    }

    /**
     * Sets the value of the xmlVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setXmlVersion(String value) {
        this.xmlVersion = value;
    }

}
