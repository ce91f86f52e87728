package com.zenlenex.bike.backendservice.implementation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CountEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CountEvent">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="count_event_type" use="required" type="CountEventType" />
 *       &lt;attribute name="delta" type="{http://www.w3.org/2001/XMLSchema}unsignedInt" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CountEvent")
public class CountEvent {

    @XmlAttribute(name = "count_event_type", required = true)
    protected CountEventType countEventType;
    /**
     * The attribute is optional, so it is held as a nullable Long to tell an absent value from 0.
     */
    @XmlAttribute(name = "delta")
    @XmlSchemaType(name = "unsignedInt")
    protected Long delta;

    /**
     * Gets the value of the countEventType property.
     * 
     * @return
     *     possible object is
     *     {@link CountEventType }
     *     
     */
    public CountEventType getCountEventType() {
        return countEventType;
    }

    /**
     * Sets the value of the countEventType property.
     * 
     * @param value
     *     allowed object is
     *     {@link CountEventType }
     *     
     */
    public void setCountEventType(CountEventType value) {
        this.countEventType = value;
    }

    /**
     * Gets the value of the delta property.
     * 
     * @return
     *     the delta, or 1 if none is set
     *     
     */
    public long getDelta() {
        // An absent delta reads as 1. An explicit 0 still returns 0.
        if (delta == null) {
            return  1;
        } else {
            return delta;
        }
    }

    /**
     * Sets the value of the delta property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setDelta(Long value) {
        // Passing null restores the default of 1.
        this.delta = value;
    }

}
