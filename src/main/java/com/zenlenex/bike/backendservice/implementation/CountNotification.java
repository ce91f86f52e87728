package com.zenlenex.bike.backendservice.implementation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CountNotification complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CountNotification">
 *   &lt;complexContent>
 *     &lt;extension base="NotificationWithOSDState">
 *       &lt;sequence>
 *         &lt;element name="counting_gate_id" type="CountingGateID"/>
 *       &lt;/sequence>
 *       &lt;attribute name="count_in" use="required" type="{http://www.w3.org/2001/XMLSchema}unsignedInt" />
 *       &lt;attribute name="count_out" use="required" type="{http://www.w3.org/2001/XMLSchema}unsignedInt" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CountNotification", propOrder = {
    "countingGateId"
})
public class CountNotification
    extends NotificationWithOSDState
{

    // A required element; the counts are attributes, so only this field is in propOrder.
    @XmlElement(name = "counting_gate_id", required = true)
    protected CountingGateID countingGateId;
    // Held in a long so the full unsignedInt range up to 4294967295 fits. The setters do not check
    // the range, and negative values are invalid on the wire.
    @XmlAttribute(name = "count_in", required = true)
    @XmlSchemaType(name = "unsignedInt")
    protected long countIn;
    // Same range rule as countIn. An unset count reads as 0.
    @XmlAttribute(name = "count_out", required = true)
    @XmlSchemaType(name = "unsignedInt")
    protected long countOut;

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
        this.countingGateId = value;
    }

    /**
     * Gets the value of the countIn property.
     * 
     */
    public long getCountIn() {
        return countIn;
    }

    /**
     * Sets the value of the countIn property.
     * 
     */
    public void setCountIn(long value) {
        this.countIn = value;
    }

    /**
     * Gets the value of the countOut property.
     * 
     */
    public long getCountOut() {
        return countOut;
    }

    /**
     * Sets the value of the countOut property.
     * 
     */
    public void setCountOut(long value) {
        this.countOut = value;
    }

}
