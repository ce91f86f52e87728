package com.zenlenex.bike.backendservice.implementation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HistoricObjectListNotification complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HistoricObjectListNotification")
public class HistoricObjectListNotification
    extends HistoricObjectListNotificationBase
{

    // Objects the device could not report, in addition to the obj entries.
    @XmlAttribute(name = "lost_count", required = true)
    @XmlSchemaType(name = "unsignedInt")
    protected long lostCount;

    /**
     * Gets the value of the lostCount property.
     * 
     */
    public long getLostCount() {
        return lostCount;
    }

    /**
     * Sets the value of the lostCount property.
     * 
     */
    public void setLostCount(long value) {
        this.lostCount = value;
    }

}
