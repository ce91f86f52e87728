package com.zenlenex.bike.backendservice.implementation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Trigger complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Trigger">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="event_trigger" type="EventTrigger" minOccurs="0"/>
 *         &lt;element name="time_trigger" type="TimeTrigger" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Trigger", propOrder = {
    "eventTrigger",
    "timeTrigger"
})
public class Trigger {

    // Both children are optional. An instance may hold an event trigger, a time trigger, both or
    // neither, and nothing here checks which.
    @XmlElement(name = "event_trigger")
    protected EventTrigger eventTrigger;
    // When both are present, propOrder writes event_trigger before time_trigger.
    @XmlElement(name = "time_trigger")
    protected TimeTrigger timeTrigger;

    /**
     * Gets the value of the eventTrigger property.
     * 
     * @return
     *     possible object is
     *     {@link EventTrigger }
     *     
     */
    public EventTrigger getEventTrigger() {
        // Returns null when event_trigger was absent.
        return eventTrigger;
    }

    /**
     * Sets the value of the eventTrigger property.
     * 
     * @param value
     *     allowed object is
     *     {@link EventTrigger }
     *     
     */
    public void setEventTrigger(EventTrigger value) {
        // Null removes event_trigger from marshalled output.
        this.eventTrigger = value;
    }

    /**
     * Gets the value of the timeTrigger property.
     * 
     * @return
     *     possible object is
     *     {@link TimeTrigger }
     *     
     */
    public TimeTrigger getTimeTrigger() {
        // Returns null when time_trigger was absent.
        return timeTrigger;
    }

    /**
     * Sets the value of the timeTrigger property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeTrigger }
     *     
     */
    public void setTimeTrigger(TimeTrigger value) {
        // Null removes time_trigger from marshalled output.
        this.timeTrigger = value;
    }

}
