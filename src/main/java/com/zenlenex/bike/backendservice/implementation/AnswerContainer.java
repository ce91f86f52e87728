package com.zenlenex.bike.backendservice.implementation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AnswerContainer complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AnswerContainer">
 *   &lt;complexContent>
 *     &lt;extension base="TaskContainer">
 *       &lt;attribute name="referenced_notification_ID" use="required" type="{http://www.w3.org/2001/XMLSchema}unsignedInt" />
 *       &lt;attribute name="server_response_type" use="required" type="SOAP_ServerError" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnswerContainer")
public class AnswerContainer
    extends TaskContainer
{

    /**
     * The schema type is unsignedInt (0 to 4294967295), which does not fit a Java int, so it is
     * held as a long.
     */
    @XmlAttribute(name = "referenced_notification_ID", required = true)
    @XmlSchemaType(name = "unsignedInt")
    protected long referencedNotificationID;
    /**
     * Marked required, but nothing here enforces it. An unset value stays null.
     */
    @XmlAttribute(name = "server_response_type", required = true)
    protected SOAPServerError serverResponseType;

    /**
     * Gets the value of the referencedNotificationID property.
     * 
     */
    public long getReferencedNotificationID() {
        return referencedNotificationID;
    }

    /**
     * Sets the value of the referencedNotificationID property.
     * 
     */
    public void setReferencedNotificationID(long value) {
        // No range check; values outside 0..4294967295 are not valid for the schema type.
        this.referencedNotificationID = value;
    }

    /**
     * Gets the value of the serverResponseType property.
     * 
     * @return
     *     possible object is
     *     {@link SOAPServerError }
     *     
     */
    public SOAPServerError getServerResponseType() {
        return serverResponseType;
    }

    /**
     * Sets the value of the serverResponseType property.
     * 
     * @param value
     *     allowed object is
     *     {@link SOAPServerError }
     *     
     */
    public void setServerResponseType(SOAPServerError value) {
        this.serverResponseType = value;
    }

}
