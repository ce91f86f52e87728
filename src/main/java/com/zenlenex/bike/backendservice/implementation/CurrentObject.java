package com.zenlenex.bike.backendservice.implementation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CurrentObject complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CurrentObject", propOrder = {
    "pos",
    "mov"
})
public class CurrentObject
    extends Object
{

    @XmlElement(required = true)
    protected Coordinate3D pos;
    @XmlElement(required = true)
    protected Coordinate2D mov;

    /**
     * Gets the value of the pos property.
     * 
     * @return
     *     possible object is
     *     {@link Coordinate3D }
     *     
     */
    public Coordinate3D getPos() {
        return pos;
    }

    /**
     * Sets the value of the pos property.
     * 
     * @param value
     *     allowed object is
     *     {@link Coordinate3D }
     *     
     */
    public void setPos(Coordinate3D value) {
        this.pos = value;
    }

    /**
     * Gets the value of the mov property.
     * 
     * @return
     *     possible object is
     *     {@link Coordinate2D }
     *     
     */
    public Coordinate2D getMov() {
        return mov;
    }

    /**
     * Sets the value of the mov property.
     * 
     * @param value
     *     allowed object is
     *     {@link Coordinate2D }
     *     
     */
    public void setMov(Coordinate2D value) {
        this.mov = value;
    }

}
