package com.zenlenex.bike.backendservice.implementation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LogfilesNotification complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogfilesNotification", propOrder = {
    "logData"
})
public class LogfilesNotification
    extends NotificationBase
{

    // This class extends NotificationBase directly, so it carries neither osd_state nor the
    // version attributes that ErrorLogfilesNotification has. log_data is required but starts null.
    @XmlElement(name = "log_data", required = true)
    protected BinaryData logData;

    /**
     * Gets the value of the logData property.
     * 
     * @return
     *     possible object is
     *     {@link BinaryData }
     *     
     */
    public BinaryData getLogData() {
        return logData;
    }

    /**
     * Sets the value of the logData property.
     * 
     * @param value
     *     allowed object is
     *     {@link BinaryData }
     *     
     */
    public void setLogData(BinaryData value) {
        this.logData = value;
    }

}
