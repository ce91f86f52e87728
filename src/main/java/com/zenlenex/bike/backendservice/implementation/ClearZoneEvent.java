package com.zenlenex.bike.backendservice.implementation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ClearZoneEvent complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClearZoneEvent")
public class ClearZoneEvent {

    @XmlAttribute(name = "clear_zone_event_type", required = true)
    protected ClearZoneEventType clearZoneEventType;

    /**
     * Gets the value of the clearZoneEventType property.
     * 
     * @return
     *     possible object is
     *     {@link ClearZoneEventType }
     *     
     */
    public ClearZoneEventType getClearZoneEventType() {
        return clearZoneEventType;
    }

    /**
     * Sets the value of the clearZoneEventType property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClearZoneEventType }
     *     
     */
    public void setClearZoneEventType(ClearZoneEventType value) {
        this.clearZoneEventType = value;
    }

}
