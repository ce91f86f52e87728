package com.zenlenex.bike.backendservice.implementation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TaskSubscribeFill complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TaskSubscribeFill">
 *   &lt;complexContent>
 *     &lt;extension base="TaskSubscribeTriggeredSafe">
 *       &lt;sequence>
 *         &lt;element name="fill_region_id" type="FillRegionID"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskSubscribeFill", propOrder = {
    "fillRegionId"
})
public class TaskSubscribeFill
    extends TaskSubscribeTriggeredSafe
{

    // The schema requires fill_region_id, but JAXB does not enforce required without validation.
    // An input that lacks it leaves the field null.
    @XmlElement(name = "fill_region_id", required = true)
    protected FillRegionID fillRegionId;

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
        // There is no null check. Null omits fill_region_id when marshalling, so the output fails
        // the schema.
        this.fillRegionId = value;
    }

}
