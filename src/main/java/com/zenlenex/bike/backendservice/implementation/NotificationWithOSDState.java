package com.zenlenex.bike.backendservice.implementation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NotificationWithOSDState complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotificationWithOSDState")
@XmlSeeAlso({
    // @XmlSeeAlso lists the subclasses so that a context built from this base can resolve them
    // through xsi:type. Dropping one stops it being read through the base type.
    CameraImagesNotification.class,
    CountNotification.class,
    ClearZoneNotification.class,
    CurrentObjectListNotification.class,
    FillNotification.class,
    ExtendedNotificationBase.class
})
public abstract class NotificationWithOSDState
    extends NotificationBase
{

    // This is required for every subclass but starts null. Without schema validation, a null
    // osd_state is left out rather than rejected.
    @XmlAttribute(name = "osd_state", required = true)
    protected OSDState osdState;

    /**
     * Gets the value of the osdState property.
     * 
     * @return
     *     possible object is
     *     {@link OSDState }
     *     
     */
    public OSDState getOsdState() {
        return osdState;
    }

    /**
     * Sets the value of the osdState property.
     * 
     * @param value
     *     allowed object is
     *     {@link OSDState }
     *     
     */
    public void setOsdState(OSDState value) {
        this.osdState = value;
    }

}
