package com.zenlenex.bike.backendservice.implementation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TaskSubscribeCounting complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TaskSubscribeCounting">
 *   &lt;complexContent>
 *     &lt;extension base="TaskSubscribeTriggeredSafe">
 *       &lt;sequence>
 *         &lt;element name="counting_gate_id" type="CountingGateID"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskSubscribeCounting", propOrder = {
    "countingGateId"
})
public class TaskSubscribeCounting
    extends TaskSubscribeTriggeredSafe
{

    // The schema requires counting_gate_id, but without schema validation an input that lacks it
    // still unmarshals. In that case the field stays null.
    @XmlElement(name = "counting_gate_id", required = true)
    protected CountingGateID countingGateId;

    /**
     * Gets the value of the countingGateId property.
     * 
     * @return
     *     possible object is
     *     {@link CountingGateID }
     *     
     */
    public CountingGateID getCountingGateId() {
        return countingGateId;
    }

    /**
     * Sets the value of the countingGateId property.
     * 
     * @param value
     *     allowed object is
     *     {@link CountingGateID }
     *     
     */
    public void setCountingGateId(CountingGateID value) {
        // The value is stored as given. A null value drops the counting_gate_id element when
        // marshalling, so the result no longer matches the schema.
        this.countingGateId = value;
    }

}
