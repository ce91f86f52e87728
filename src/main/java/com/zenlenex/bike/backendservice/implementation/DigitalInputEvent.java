package com.zenlenex.bike.backendservice.implementation;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DigitalInputEvent complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DigitalInputEvent", propOrder = {
    "event"
})
public class DigitalInputEvent {

    // Each entry becomes one "event" element. required=true does not stop an empty list: an empty
    // list writes no event elements, and only schema validation would reject that.
    @XmlElement(required = true)
    protected List<DigitalInputEventType> event;

    /**
     * Gets the value of the event property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the event property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEvent().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DigitalInputEventType }
     * 
     * 
     */
    public List<DigitalInputEventType> getEvent() {
        // This creates the list on first access, so the getter never returns null.
        if (event == null) {
            event = new ArrayList<DigitalInputEventType>();
        }
        return this.event;
    }

}
