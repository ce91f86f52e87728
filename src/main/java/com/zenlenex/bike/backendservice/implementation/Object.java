package com.zenlenex.bike.backendservice.implementation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Object complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Object", propOrder = {
    "entry"
})
@XmlSeeAlso({
    CurrentObject.class,
    HistoricObject.class
})
public class Object {

    // Where the object entered the field of view.
    @XmlElement(required = true)
    protected Coordinate3D entry;
    @XmlAttribute(name = "id", required = true)
    @XmlSchemaType(name = "unsignedInt")
    protected long id;
    @XmlAttribute(name = "zone", required = true)
    protected String zone;
    @XmlAttribute(name = "dwell", required = true)
    protected String dwell;

    /**
     * Gets the value of the entry property.
     * 
     * @return
     *     possible object is
     *     {@link Coordinate3D }
     *     
     */
    public Coordinate3D getEntry() {
        return entry;
    }

    /**
     * Sets the value of the entry property.
     * 
     * @param value
     *     allowed object is
     *     {@link Coordinate3D }
     *     
     */
    public void setEntry(Coordinate3D value) {
        this.entry = value;
    }

    /**
     * Gets the value of the id property.
     * 
     */
    public long getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     */
    public void setId(long value) {
        this.id = value;
    }

    /**
     * Gets the value of the zone property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getZone() {
        return zone;
    }

    /**
     * Sets the value of the zone property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setZone(String value) {
        this.zone = value;
    }

    /**
     * Gets the value of the dwell property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDwell() {
        return dwell;
    }

    /**
     * Sets the value of the dwell property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDwell(String value) {
        this.dwell = value;
    }

    /**
     * Public, since the api items extend this type.
     */
    public Object() {
    }

}
