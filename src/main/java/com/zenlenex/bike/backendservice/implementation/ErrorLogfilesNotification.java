package com.zenlenex.bike.backendservice.implementation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ErrorLogfilesNotification complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErrorLogfilesNotification", propOrder = {
    "errorLogData"
})
public class ErrorLogfilesNotification
    extends ExtendedNotificationBase
{

    // This class extends ExtendedNotificationBase, unlike LogfilesNotification. It therefore also
    // carries ip_address, firmware_version, customer_version and osd_state alongside the log
    // payload. The payload is required but starts null.
    @XmlElement(name = "error_log_data", required = true)
    protected BinaryData errorLogData;

    /**
     * Gets the value of the errorLogData property.
     * 
     * @return
     *     possible object is
     *     {@link BinaryData }
     *     
     */
    public BinaryData getErrorLogData() {
        return errorLogData;
    }

    /**
     * Sets the value of the errorLogData property.
     * 
     * @param value
     *     allowed object is
     *     {@link BinaryData }
     *     
     */
    public void setErrorLogData(BinaryData value) {
        this.errorLogData = value;
    }

}
