package com.zenlenex.bike.backendservice.implementation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EventTrigger complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EventTrigger", propOrder = {
    "countEvent",
    "fillEvent",
    "digitalInputEvent",
    "oneTimeEvent",
    "osdEvent",
    "currentObjectListEvent",
    "clearZoneEvent"
})
public class EventTrigger {

    // All seven triggers are independent optional elements. Nothing here limits how many are set
    // at once. Every non-null one is written in the propOrder sequence, and a reader must
    // null-check each getter.
    @XmlElement(name = "count_event")
    protected CountEvent countEvent;
    // Inside FillEvent, fill_event_type is required, while threshold is optional and may come back
    // as null.
    @XmlElement(name = "fill_event")
    protected FillEvent fillEvent;
    // A DigitalInputEvent is expected to hold at least one event entry, but an empty list is still
    // written without complaint.
    @XmlElement(name = "digital_input_event")
    protected DigitalInputEvent digitalInputEvent;
    @XmlElement(name = "one_time_event")
    protected OneTimeEvent oneTimeEvent;
    // OSDEvent has no fields. Its presence as an empty osd_event element is the whole signal, and
    // null leaves it out.
    @XmlElement(name = "osd_event")
    protected OSDEvent osdEvent;
    // Inside this element, an absent skip attribute reads as 0 through getSkip.
    @XmlElement(name = "current_object_list_event")
    protected CurrentObjectListEvent currentObjectListEvent;
    @XmlElement(name = "clear_zone_event")
    protected ClearZoneEvent clearZoneEvent;

    /**
     * Gets the value of the countEvent property.
     * 
     * @return
     *     possible object is
     *     {@link CountEvent }
     *     
     */
    public CountEvent getCountEvent() {
        return countEvent;
    }

    /**
     * Sets the value of the countEvent property.
     * 
     * @param value
     *     allowed object is
     *     {@link CountEvent }
     *     
     */
    public void setCountEvent(CountEvent value) {
        // Passing null removes the element from the output. The same holds for every setter in
        // this class.
        this.countEvent = value;
    }

    /**
     * Gets the value of the fillEvent property.
     * 
     * @return
     *     possible object is
     *     {@link FillEvent }
     *     
     */
    public FillEvent getFillEvent() {
        return fillEvent;
    }

    /**
     * Sets the value of the fillEvent property.
     * 
     * @param value
     *     allowed object is
     *     {@link FillEvent }
     *     
     */
    public void setFillEvent(FillEvent value) {
        this.fillEvent = value;
    }

    /**
     * Gets the value of the digitalInputEvent property.
     * 
     * @return
     *     possible object is
     *     {@link DigitalInputEvent }
     *     
     */
    public DigitalInputEvent getDigitalInputEvent() {
        return digitalInputEvent;
    }

    /**
     * Sets the value of the digitalInputEvent property.
     * 
     * @param value
     *     allowed object is
     *     {@link DigitalInputEvent }
     *     
     */
    public void setDigitalInputEvent(DigitalInputEvent value) {
        this.digitalInputEvent = value;
    }

    /**
     * Gets the value of the oneTimeEvent property.
     * 
     * @return
     *     possible object is
     *     {@link OneTimeEvent }
     *     
     */
    public OneTimeEvent getOneTimeEvent() {
        return oneTimeEvent;
    }

    /**
     * Sets the value of the oneTimeEvent property.
     * 
     * @param value
     *     allowed object is
     *     {@link OneTimeEvent }
     *     
     */
    public void setOneTimeEvent(OneTimeEvent value) {
        this.oneTimeEvent = value;
    }

    /**
     * Gets the value of the osdEvent property.
     * 
     * @return
     *     possible object is
     *     {@link OSDEvent }
     *     
     */
    public OSDEvent getOsdEvent() {
        return osdEvent;
    }

    /**
     * Sets the value of the osdEvent property.
     * 
     * @param value
     *     allowed object is
     *     {@link OSDEvent }
     *     
     */
    public void setOsdEvent(OSDEvent value) {
        this.osdEvent = value;
    }

    /**
     * Gets the value of the currentObjectListEvent property.
     * 
     * @return
     *     possible object is
     *     {@link CurrentObjectListEvent }
     *     
     */
    public CurrentObjectListEvent getCurrentObjectListEvent() {
        return currentObjectListEvent;
    }

    /**
     * Sets the value of the currentObjectListEvent property.
     * 
     * @param value
     *     allowed object is
     *     {@link CurrentObjectListEvent }
     *     
     */
    public void setCurrentObjectListEvent(CurrentObjectListEvent value) {
        this.currentObjectListEvent = value;
    }

    /**
     * Gets the value of the clearZoneEvent property.
     * 
     * @return
     *     possible object is
     *     {@link ClearZoneEvent }
     *     
     */
    public ClearZoneEvent getClearZoneEvent() {
        return clearZoneEvent;
    }

    /**
     * Sets the value of the clearZoneEvent property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClearZoneEvent }
     *     
     */
    public void setClearZoneEvent(ClearZoneEvent value) {
        this.clearZoneEvent = value;
    }

}
