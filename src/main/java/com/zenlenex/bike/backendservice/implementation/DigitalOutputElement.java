package com.zenlenex.bike.backendservice.implementation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DigitalOutputElement complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DigitalOutputElement")
public class DigitalOutputElement {

    /**
     * This is required by the schema but starts null. Without schema validation, a null activity
     * is left out of the output rather than rejected.
     */
    @XmlAttribute(name = "activity", required = true)
    protected DigitalOutputActivity activity;

    /**
     * Gets the value of the activity property.
     * 
     * @return
     *     possible object is
     *     {@link DigitalOutputActivity }
     *     
     */
    public DigitalOutputActivity getActivity() {
        return activity;
    }

    /**
     * Sets the value of the activity property.
     * 
     * @param value
     *     allowed object is
     *     {@link DigitalOutputActivity }
     *     
     */
    public void setActivity(DigitalOutputActivity value) {
        this.activity = value;
    }

}
