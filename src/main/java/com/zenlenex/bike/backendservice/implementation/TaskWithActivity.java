package com.zenlenex.bike.backendservice.implementation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TaskWithActivity complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TaskWithActivity">
 *   &lt;complexContent>
 *     &lt;extension base="Task">
 *       &lt;attribute name="activity_state" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskWithActivity")
@XmlSeeAlso({
    // These are the two branches under this abstract type. A subtype left out here is unknown to
    // JAXB.
    TaskSetDigitalOutput.class,
    TaskSubscribeTriggered.class
})
public abstract class TaskWithActivity
    extends Task
{

    // A primitive boolean cannot be null, so the attribute is always written. If it is missing on
    // input, the field stays false.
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
