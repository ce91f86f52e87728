package com.zenlenex.bike.backendservice.implementation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DigitalInputControl complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DigitalInputControl">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="activity_state" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DigitalInputControl")
public class DigitalInputControl {

    /**
     * A primitive boolean cannot be null, so activity_state is always written. An object that was
     * never set sends false.
     */
    @XmlAttribute(name = "activity_state", required = true)
    protected boolean activityState;

    /**
     * Gets the value of the activityState property.
     * 
     */
    public boolean isActivityState() {
        return activityState;
    }

    /**
     * Sets the value of the activityState property.
     * 
     */
    public void setActivityState(boolean value) {
        this.activityState = value;
    }

}
