package com.zenlenex.bike.backendservice.implementation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DigitalInputElement complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DigitalInputElement")
public class DigitalInputElement {

    /**
     * This starts null. Unless the marshaller validates against the schema, a null value is simply
     * left out despite required=true. The enum is written as its constant name.
     */
    @XmlAttribute(name = "value", required = true)
    protected DigitalInputValue value;

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link DigitalInputValue }
     *     
     */
    public DigitalInputValue getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link DigitalInputValue }
     *     
     */
    public void setValue(DigitalInputValue value) {
        this.value = value;
    }

}
