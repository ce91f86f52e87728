package com.zenlenex.bike.backendservice.implementation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FillEvent complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FillEvent")
public class FillEvent {

    /**
     * This is required, but it starts null and is left out if never set.
     */
    @XmlAttribute(name = "fill_event_type", required = true)
    protected FillEventType fillEventType;
    /**
     * This is an optional unsignedInt held as a Long. getThreshold returns null when the attribute
     * is absent, unlike getSkip in CurrentObjectListEvent, so unboxing the result directly can
     * throw NullPointerException.
     */
    @XmlAttribute(name = "threshold")
    @XmlSchemaType(name = "unsignedInt")
    protected Long threshold;

    /**
     * Gets the value of the fillEventType property.
     * 
     * @return
     *     possible object is
     *     {@link FillEventType }
     *     
     */
    public FillEventType getFillEventType() {
        return fillEventType;
    }

    /**
     * Sets the value of the fillEventType property.
     * 
     * @param value
     *     allowed object is
     *     {@link FillEventType }
     *     
     */
    public void setFillEventType(FillEventType value) {
        this.fillEventType = value;
    }

    /**
     * Gets the value of the threshold property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getThreshold() {
        return threshold;
    }

    /**
     * Sets the value of the threshold property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setThreshold(Long value) {
        this.threshold = value;
    }

}
