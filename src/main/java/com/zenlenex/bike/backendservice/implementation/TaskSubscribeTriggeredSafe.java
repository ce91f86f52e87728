package com.zenlenex.bike.backendservice.implementation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TaskSubscribeTriggeredSafe complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TaskSubscribeTriggeredSafe">
 *   &lt;complexContent>
 *     &lt;extension base="TaskSubscribeTriggered">
 *       &lt;attribute name="store_on_transmission_error" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskSubscribeTriggeredSafe")
@XmlSeeAlso({
    // These four subtypes inherit store_on_transmission_error. JAXB finds them through this list,
    // which TaskSubscribeTriggered reaches through its own list.
    TaskSubscribeClearZone.class,
    TaskSubscribeDigitalInput.class,
    TaskSubscribeFill.class,
    TaskSubscribeCounting.class
})
public abstract class TaskSubscribeTriggeredSafe
    extends TaskSubscribeTriggered
{

    // A boxed Boolean is used so that an absent attribute stays null. A null value is not written
    // when marshalling.
    @XmlAttribute(name = "store_on_transmission_error")
    protected Boolean storeOnTransmissionError;

    /**
     * Gets the value of the storeOnTransmissionError property.
     * 
     */
    public boolean isStoreOnTransmissionError() {
        // An absent attribute reads as false. This getter cannot tell an absent attribute from an
        // explicit false.
        if (storeOnTransmissionError == null) {
            return false;
        } else {
            return storeOnTransmissionError;
        }
    }

    /**
     * Sets the value of the storeOnTransmissionError property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setStoreOnTransmissionError(Boolean value) {
        // Null clears the value, so the attribute is omitted when marshalling and the getter then
        // returns false.
        this.storeOnTransmissionError = value;
    }

}
