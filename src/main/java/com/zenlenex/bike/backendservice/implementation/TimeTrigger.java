package com.zenlenex.bike.backendservice.implementation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.Duration;

/**
 * <p>Java class for TimeTrigger complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TimeTrigger">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="date" type="Date" minOccurs="0"/>
 *         &lt;element name="start" type="ClockTime"/>
 *         &lt;element name="cycle" type="{http://www.w3.org/2001/XMLSchema}duration" minOccurs="0"/>
 *         &lt;element name="random_offset" type="{http://www.w3.org/2001/XMLSchema}duration" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimeTrigger", propOrder = {
    "date",
    "start",
    "cycle",
    "randomOffset"
})
public class TimeTrigger {

    // Date resolves to the same-package type, not java.util.Date. The element is optional and null
    // when absent.
    protected Date date;
    // start is the only required child. propOrder fixes the order as date, start, cycle,
    // random_offset, matching the schema sequence.
    @XmlElement(required = true)
    protected ClockTime start;
    // cycle uses xs:duration, so "PT15M" unmarshals to a fifteen-minute Duration. It is null when
    // the element is absent.
    protected Duration cycle;
    // The explicit name maps the XML name random_offset; without it JAXB would expect
    // "randomOffset". The element is optional and null when absent.
    @XmlElement(name = "random_offset")
    protected Duration randomOffset;

    /**
     * Gets the value of the date property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    public Date getDate() {
        return date;
    }

    /**
     * Sets the value of the date property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setDate(Date value) {
        // Null omits the optional date element on output.
        this.date = value;
    }

    /**
     * Gets the value of the start property.
     * 
     * @return
     *     possible object is
     *     {@link ClockTime }
     *     
     */
    public ClockTime getStart() {
        return start;
    }

    /**
     * Sets the value of the start property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClockTime }
     *     
     */
    public void setStart(ClockTime value) {
        // There is no null check. A null start omits a required element, and the output then fails
        // the schema.
        this.start = value;
    }

    /**
     * Gets the value of the cycle property.
     * 
     * @return
     *     possible object is
     *     {@link Duration }
     *     
     */
    public Duration getCycle() {
        return cycle;
    }

    /**
     * Sets the value of the cycle property.
     * 
     * @param value
     *     allowed object is
     *     {@link Duration }
     *     
     */
    public void setCycle(Duration value) {
        // Null omits cycle, which the schema allows.
        this.cycle = value;
    }

    /**
     * Gets the value of the randomOffset property.
     * 
     * @return
     *     possible object is
     *     {@link Duration }
     *     
     */
    public Duration getRandomOffset() {
        return randomOffset;
    }

    /**
     * Sets the value of the randomOffset property.
     * 
     * @param value
     *     allowed object is
     *     {@link Duration }
     *     
     */
    public void setRandomOffset(Duration value) {
        // Null omits random_offset, which the schema allows.
        this.randomOffset = value;
    }

}
