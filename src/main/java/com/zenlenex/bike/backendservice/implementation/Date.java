package com.zenlenex.bike.backendservice.implementation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Date complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Date")
public class Date {

    // Tells which of the two other attributes counts; DATE_DONT_CARE means neither.
    @XmlAttribute(name = "kind", required = true)
    protected DateType kind;
    @XmlAttribute(name = "day_of_week")
    protected DayOfWeek dayOfWeek;
    @XmlAttribute(name = "day_of_month")
    @XmlSchemaType(name = "unsignedInt")
    protected long dayOfMonth;

    /**
     * Gets the value of the kind property.
     * 
     * @return
     *     possible object is
     *     {@link DateType }
     *     
     */
    public DateType getKind() {
        return kind;
    }

    /**
     * Sets the value of the kind property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateType }
     *     
     */
    public void setKind(DateType value) {
        this.kind = value;
    }

    /**
     * Gets the value of the dayOfWeek property.
     * 
     * @return
     *     possible object is
     *     {@link DayOfWeek }
     *     
     */
    public DayOfWeek getDayOfWeek() {
        return dayOfWeek;
    }

    /**
     * Sets the value of the dayOfWeek property.
     * 
     * @param value
     *     allowed object is
     *     {@link DayOfWeek }
     *     
     */
    public void setDayOfWeek(DayOfWeek value) {
        this.dayOfWeek = value;
    }

    /**
     * Gets the value of the dayOfMonth property.
     * 
     */
    public long getDayOfMonth() {
        return dayOfMonth;
    }

    /**
     * Sets the value of the dayOfMonth property.
     * 
     */
    public void setDayOfMonth(long value) {
        this.dayOfMonth = value;
    }

}
