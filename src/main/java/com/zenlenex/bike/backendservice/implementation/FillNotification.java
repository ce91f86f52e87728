package com.zenlenex.bike.backendservice.implementation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FillNotification complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FillNotification", propOrder = {
    "fillRegionId"
})
public class FillNotification
    extends NotificationWithOSDState
{

    // fill_region_id is a child element and takes part in propOrder. fill_level below is an
    // attribute, so it does not.
    @XmlElement(name = "fill_region_id", required = true)
    protected FillRegionID fillRegionId;
    // This primitive long holds an unsignedInt (0 to 4294967295) and is always written, as 0 when
    // never set. The setter does not reject negative or larger values.
    @XmlAttribute(name = "fill_level", required = true)
    @XmlSchemaType(name = "unsignedInt")
    protected long fillLevel;

    /**
     * Gets the value of the fillRegionId property.
     * 
     * @return
     *     possible object is
     *     {@link FillRegionID }
     *     
     */
    public FillRegionID getFillRegionId() {
        return fillRegionId;
    }

    /**
     * Sets the value of the fillRegionId property.
     * 
     * @param value
     *     allowed object is
     *     {@link FillRegionID }
     *     
     */
    public void setFillRegionId(FillRegionID value) {
        this.fillRegionId = value;
    }

    /**
     * Gets the value of the fillLevel property.
     * 
     */
    public long getFillLevel() {
        return fillLevel;
    }

    /**
     * Sets the value of the fillLevel property.
     * 
     */
    public void setFillLevel(long value) {
        this.fillLevel = value;
    }

}
