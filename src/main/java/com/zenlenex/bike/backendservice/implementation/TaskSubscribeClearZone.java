package com.zenlenex.bike.backendservice.implementation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TaskSubscribeClearZone complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TaskSubscribeClearZone">
 *   &lt;complexContent>
 *     &lt;extension base="TaskSubscribeTriggeredSafe">
 *       &lt;sequence>
 *         &lt;element name="clear_zone_id" type="ClearZoneID"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskSubscribeClearZone", propOrder = {
    "clearZoneId"
})
public class TaskSubscribeClearZone
    extends TaskSubscribeTriggeredSafe
{

    // The schema requires clear_zone_id, but JAXB does not enforce required on unmarshalling
    // unless schema validation is enabled. A document without this element leaves the field null.
    @XmlElement(name = "clear_zone_id", required = true)
    protected ClearZoneID clearZoneId;

    /**
     * Gets the value of the clearZoneId property.
     * 
     * @return
     *     possible object is
     *     {@link ClearZoneID }
     *     
     */
    public ClearZoneID getClearZoneId() {
        return clearZoneId;
    }

    /**
     * Sets the value of the clearZoneId property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClearZoneID }
     *     
     */
    public void setClearZoneId(ClearZoneID value) {
        // There is no null check. A null value makes the marshaller omit clear_zone_id, so the
        // output no longer matches the schema.
        this.clearZoneId = value;
    }

}
