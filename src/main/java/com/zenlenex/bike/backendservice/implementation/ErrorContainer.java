package com.zenlenex.bike.backendservice.implementation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ErrorContainer complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErrorContainer", propOrder = {
    "errorText"
})
public class ErrorContainer
    extends ExtendedNotificationBase
{

    @XmlElement(name = "error_text", required = true)
    protected String errorText;
    // server_task_ID, inherited from NotificationBase, names the task that failed.
    @XmlAttribute(name = "error_reason", required = true)
    protected SOAPDeviceError errorReason;

    /**
     * Gets the value of the errorText property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErrorText() {
        return errorText;
    }

    /**
     * Sets the value of the errorText property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErrorText(String value) {
        this.errorText = value;
    }

    /**
     * Gets the value of the errorReason property.
     * 
     * @return
     *     possible object is
     *     {@link SOAPDeviceError }
     *     
     */
    public SOAPDeviceError getErrorReason() {
        return errorReason;
    }

    /**
     * Sets the value of the errorReason property.
     * 
     * @param value
     *     allowed object is
     *     {@link SOAPDeviceError }
     *     
     */
    public void setErrorReason(SOAPDeviceError value) {
        this.errorReason = value;
    }

}
