package com.zenlenex.bike.backendservice.implementation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CurrentObjectListEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CurrentObjectListEvent">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="skip" type="{http://www.w3.org/2001/XMLSchema}unsignedInt" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CurrentObjectListEvent")
public class CurrentObjectListEvent {

    /**
     * The schema type is unsignedInt, whose range of 0 to 4294967295 does not fit in an int, so a
     * Long holds it. Null means the attribute was absent.
     */
    @XmlAttribute(name = "skip")
    @XmlSchemaType(name = "unsignedInt")
    protected Long skip;

    /**
     * Gets the value of the skip property.
     * 
     * @return
     *     the skip value, or 0 if it is not set
     *     
     */
    public long getSkip() {
        // An absent attribute reads as 0, so this getter cannot tell "not set" from an explicit 0.
        if (skip == null) {
            return 0L;
        } else {
            return skip;
        }
    }

    /**
     * Sets the value of the skip property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setSkip(Long value) {
        // Passing null leaves the attribute out of the output, and getSkip then reports 0.
        this.skip = value;
    }

}
